package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressDetailView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.LoadingDialog;
import unnamed.ReceiverInfo2;

/** Receiver addresses: the list, choosing, adding, the region picker, details, editing and the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestBase {

    /** Each test starts from the data file's receivers. */
    @Before
    public void freshServer() throws IOException {
        stopServer();
        startServer();
    }

    /** The list page (action 210) as ReceiverInfoTask opens it: with the receiver list loaded from the server. */
    static BaseActivity openList(main m) throws Exception {
        ActionItem item = new ActionItem();
        item.actionType = 210;
        Intent intent = new Intent(m, BaseActivity.class).putExtra("ActionItem", item)
                .putExtra("ReceiverInfo", ApiClient.getReceiverList(m));
        return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
    }

    static ListView list(BaseActivity a) {
        return WeShopReceiverAddressMgtView.getListView(page(a));
    }

    static View row(BaseActivity a, int i) {
        return list(a).getAdapter().getView(i, null, list(a));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T> T page(BaseActivity a) {
        return (T) a.slidingMenu.getChildAt(1);
    }

    /** Opens the screen that a started for a result, as the system would. */
    static BaseActivity next(Activity a) throws Exception {
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 20000));
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(BaseActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
    }

    /** Hands the finished screen b's result back to a, which started it. */
    static void back(Activity a, BaseActivity b) throws Exception {
        assertTrue(waitFor(b::isFinishing, 20000));
        shadowOf(a).receiveResult(b.getIntent(), shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
    }

    /** Picks the regions at these positions, level by level, in the form's region picker. */
    static void pickRegion(BaseActivity form, int... positions) throws Exception {
        ((ViewGroup) page(form)).getChildAt(0).performClick();
        BaseActivity[] levels = new BaseActivity[positions.length + 1];
        levels[0] = form;
        for (int i = 0; i < positions.length; i++) {
            levels[i + 1] = next(levels[i]);
            ListView list = (ListView) ((ViewGroup) page(levels[i + 1])).getChildAt(0);
            list.performItemClick(null, positions[i], 0);
        }
        for (int i = positions.length; i > 0; i--) back(levels[i - 1], levels[i]);
    }

    static void fill(BaseActivity form, String address, String name, String mobile, String postCode) {
        WeShopReceiverAddressAddView v = page(form);
        WeShopReceiverAddressAddView.getAddressEdit(v).setText(address);
        WeShopReceiverAddressAddView.getNameEdit(v).setText(name);
        WeShopReceiverAddressAddView.getMobileEdit(v).setText(mobile);
        WeShopReceiverAddressAddView.getPostCodeEdit(v).setText(postCode);
    }

    static void save(BaseActivity form) {
        ((ViewGroup) page(form)).getChildAt(6).performClick();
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

    @Test
    public void choosingAReceiverReturnsItToTheCaller() throws Exception {
        BaseActivity a = openList(StartupTest.start("Ldemo"));
        row(a, 1).findViewById(R.id.receiver_name).performClick();
        assertTrue(a.isFinishing());
        assertEquals(10002, shadowOf(a).getResultCode());
        assertEquals("Han Meimei", ((ReceiverInfo2) shadowOf(a).getResultIntent().getSerializableExtra("ReceiverInfo")).receiverName);
    }

    @Test
    public void theRegionPickerFillsProvinceCityAndDistrict() throws Exception {
        BaseActivity a = openList(StartupTest.start("Ldemo"));
        WeShopReceiverAddressMgtView.getAddButton(page(a)).performClick();
        BaseActivity form = next(a);
        pickRegion(form, 0, 1, 0);
        WeShopReceiverAddressAddView v = page(form);
        assertEquals("Guangdong Guangzhou Tianhe", WeShopReceiverAddressAddView.getProvinceText(v).getText() + " "
                + WeShopReceiverAddressAddView.getCityText(v).getText() + " " + WeShopReceiverAddressAddView.getDistrictText(v).getText());
        assertEquals(110201, WeShopReceiverAddressAddView.getReceiver(v).districtId);
    }

    @Test
    public void anAddedReceiverIsKeptByTheServerAndTheListReloads() throws Exception {
        main m = StartupTest.start("Ldemo");
        BaseActivity a = openList(m);
        WeShopReceiverAddressMgtView.getAddButton(page(a)).performClick();
        BaseActivity form = next(a);
        pickRegion(form, 1, 0, 0);
        fill(form, "5 Tea Lane", "Wang Wu", "13700000003", "310000");
        save(form);
        back(a, form);
        assertEquals(10003, shadowOf(form).getResultCode());
        assertTrue(waitFor(() -> list(a).getAdapter().getCount() == 3, 20000));
        assertEquals("Zhejiang Hangzhou Xihu 5 Tea Lane", text(row(a, 2), R.id.receiver_postcode));
        assertEquals("Wang Wu", ApiClient.getReceiverList(m).receivers.get(2).receiverName);
    }

    @Test
    public void missingFieldsGetTheirMessagesAndTheServersRefusalIsShown() throws Exception {
        BaseActivity a = openList(StartupTest.start("Ldemo"));
        WeShopReceiverAddressMgtView.getAddButton(page(a)).performClick();
        BaseActivity form = next(a);
        save(form);
        assertEquals(form.getString(R.string.choose_region), ShadowToast.getTextOfLatestToast());
        pickRegion(form, 0, 0, 1);
        fill(form, "", "Zhao Liu", "", "");
        save(form);
        assertEquals(form.getString(R.string.enter_address), ShadowToast.getTextOfLatestToast());
        fill(form, "2 Road", "Zhao Liu", "", "518000");
        save(form);
        assertEquals(form.getString(R.string.enter_mobile), ShadowToast.getTextOfLatestToast());
        fill(form, "2 Road", "Zhao Liu", "12345", "518000");
        save(form);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof LoadingDialog), 20000));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The mobile number must have 11 digits", shadowOf(dialog).getMessage().toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void detailsShowAReceiverAndAnEditComesBackToThem() throws Exception {
        main m = StartupTest.start("Ldemo");
        BaseActivity a = openList(m);
        row(a, 0).findViewById(R.id.receiver_phone).performClick();
        BaseActivity detail = next(a);
        WeShopReceiverAddressDetailView d = page(detail);
        assertEquals("Nanshan", WeShopReceiverAddressDetailView.getDistrictText(d).getText().toString());
        assertEquals("8 Keyuan Road", WeShopReceiverAddressDetailView.getAddressText(d).getText().toString());
        assertEquals("13800000001", WeShopReceiverAddressDetailView.getMobileText(d).getText().toString());
        d.getChildAt(7).performClick();
        BaseActivity form = next(detail);
        WeShopReceiverAddressAddView.getNameEdit(page(form)).setText("Li Lei Jr");
        save(form);
        back(detail, form);
        assertEquals(10001, shadowOf(form).getResultCode());
        assertEquals("Li Lei Jr", WeShopReceiverAddressDetailView.getNameText(d).getText().toString());
        assertEquals("Nanshan", WeShopReceiverAddressDetailView.getDistrictText(d).getText().toString());
        assertEquals("Li Lei Jr", ApiClient.getReceiverList(m).receivers.get(0).receiverName);
    }

    @Test
    public void settingTheDefaultMovesTheMarkInTheList() throws Exception {
        BaseActivity a = openList(StartupTest.start("Ldemo"));
        row(a, 1).findViewById(R.id.receiver_phone).performClick();
        BaseActivity detail = next(a);
        ((ViewGroup) page(detail)).getChildAt(8).performClick();
        back(a, detail);
        assertEquals(10003, shadowOf(detail).getResultCode());
        assertTrue(waitFor(() -> row(a, 1).findViewById(R.id.receiver_default).getVisibility() == View.VISIBLE, 20000));
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.receiver_default).getVisibility());
    }
}
