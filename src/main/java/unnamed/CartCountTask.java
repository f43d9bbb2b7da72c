/*
 * Fetches the cart item count in the background, then on the main thread stores it in the app-wide
 * badge count and updates either a count label or a list adapter. A null result shows a generic
 * error message, and a result whose status reports failure shows the server's message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import cn.weishequ.client2042837.MyApplication;

public final class CartCountTask extends AsyncTask {
    private ItemAdapter adapter;
    private Context context;
    private TextView countView;
    private CartCountResult result;

    public CartCountTask(Context context, TextView countView, ItemAdapter adapter) {
        this.context = context;
        this.countView = countView;
        this.adapter = adapter;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadCartCount();
    }

    @Override
    protected final void onPostExecute(Object object) {
        CartCountResult loaded = (CartCountResult) object;
        // loadCartCount returns null when the request or the parsing threw, because the result
        // field is then never assigned.
        if (loaded == null) {
            ActionDispatcher.showError((Activity) this.context, this.context.getString(2131165199), null);
        } else if (loaded.status.success) {
            // loaded and this.result are the same object here, so this reads the count that was
            // just checked.
            MyApplication.badgeCount = this.result.count;
            // The label is updated only when a label was given and no adapter was; with an
            // adapter, the list redraws instead. A count of 3 shows "3", and 0 hides the label.
            if (!(this.countView == null || this.adapter != null)) {
                if (this.result.count > 0) {
                    this.countView.setVisibility(View.VISIBLE);
                    this.countView.setText(new StringBuilder().append(this.result.count).toString());
                } else {
                    this.countView.setVisibility(View.GONE);
                }
            }
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        } else {
            ActionDispatcher.showError((Activity) this.context, loaded.status.message, loaded.status);
        }
        super.onPostExecute(loaded);
    }

    private CartCountResult loadCartCount() {
        try {
            this.result = new CartCountResult(HttpClient.request(this.context, String.valueOf(ServerConfig.getBaseUrl(this.context, "")) + "/weshop/order/WsShopCartListSimple." + ServerConfig.extension + "?" + ServerConfig.getCommonParams(this.context), 0, true, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.result;
    }
}
