package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;
import unnamed.ActionItem;
import unnamed.ApiClient;

/** Receiver addresses: the list, choosing, adding, the region picker, details, editing and the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestBase {

    /** The list page (action 210) as ReceiverInfoTask opens it: with the receiver list loaded from the server. */
    static BaseActivity openList(main m) throws Exception {
        ActionItem item = new ActionItem();
        item.actionType = 210;
        Intent intent = new Intent(m, BaseActivity.class).putExtra("ActionItem", item)
                .putExtra("ReceiverInfo", ApiClient.getReceiverList(m));
        return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
    }

    static ListView list(BaseActivity a) {
        return WeShopReceiverAddressMgtView.getListView((WeShopReceiverAddressMgtView) a.slidingMenu.getChildAt(1));
    }

    static View row(BaseActivity a, int i) {
        return list(a).getAdapter().getView(i, null, list(a));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsTheAccountsReceiversAndTheDefault() throws Exception {
        BaseActivity a = openList(StartupTest.start("Ldemo"));
        assertEquals(2, list(a).getAdapter().getCount());
        View first = row(a, 0), second = row(a, 1);
        assertEquals("Li Lei", text(first, R.id.receiver_address));
        assertEquals("Guangdong Shenzhen Nanshan 8 Keyuan Road", text(first, R.id.receiver_postcode));
        assertEquals(View.VISIBLE, first.findViewById(R.id.receiver_default).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.receiver_default).getVisibility());
    }
}
