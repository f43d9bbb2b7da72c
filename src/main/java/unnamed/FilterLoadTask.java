/*
 * Runs the order request off the UI thread. Back on the UI thread, it either shows an error or
 * starts BaseActivity with the action item, its parameter and the inner item as extras. The loaded
 * orders are only checked here and are not passed in the intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.LayoutRelative;

/** Opens the user's orders of one state (232, "FilterType=n") once the server answers for them; the page then pages on by itself. */
public final class FilterLoadTask extends AsyncTask {
    private Context context;
    private ActionItem actionItem;
    private int mode;
    private InnerItem innerItem;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;

    public FilterLoadTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem,
            LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            // Any exception becomes a null result, which onPostExecute treats as a network error.
            return ApiClient.loadOrders(context, actionItem.actionParam, 20, 1);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        OrderListResult orders = (OrderListResult) result;
        // context must be an Activity, because it is cast both for the error and for the result
        // start.
        if (orders == null || !orders.status.success) {
            // A null result shows the inet_error string; a failed status shows an empty message
            // and passes the status along.
            ActionDispatcher.showError((Activity) context, orders == null ? context.getString(R.string.inet_error) : "", orders == null ? null : orders.status);
            return;
        }
        Intent intent = new Intent(context, BaseActivity.class).putExtra("ActionItem", actionItem)
                .putExtra("ActionParam", actionItem.actionParam).putExtra("InnerItem", innerItem);
        // Mode 1 starts for a result with request code 60234, so the caller's onActivityResult
        // receives that code; any other mode starts plainly.
        if (mode == 1)
            ((Activity) context).startActivityForResult(intent, 60234);
        else
            context.startActivity(intent);
    }
}
