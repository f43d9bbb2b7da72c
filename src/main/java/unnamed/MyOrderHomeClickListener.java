/*
 * Click handler that returns to the main activity. CLEAR_TOP finishes the activities above an
 * existing main instance, and SINGLE_TOP hands the intent to that instance instead of creating a
 * new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.main;
import cn.weishequ.client2042837.view.WeShopMyOrderView;

public final class MyOrderHomeClickListener
    implements android.view.View.OnClickListener
{
    private WeShopMyOrderView view;

    public MyOrderHomeClickListener(WeShopMyOrderView weshopmyorderview)
    {
        super();
        view = weshopmyorderview;
    }

    public final void onClick(View v)
    {
        Intent intent = new Intent(WeShopMyOrderView.getActivity(view), main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WeShopMyOrderView.getActivity(view).startActivity(intent);
    }
}
