/*
 * Loads the shopping cart and then, depending on mode, opens the host activity with the cart and
 * action details as extras or adds a cart view to a given layout. A loading dialog appears as soon
 * as the task is constructed, and onPostExecute dismisses it on every outcome. A null result shows
 * a generic error message, and a failed status shows the server's message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.view.WeShopCartView;

public final class CartLoadTask extends AsyncTask {
    private CartResult cartResult;
    private Context context;
    private LoadingDialog dialog;
    private ActionItem item;
    private LayoutRelative layout;
    private RelativeLayout.LayoutParams layoutParams;
    private Intent mIntent;
    private int mode;
    private InnerItem myInnerItem;

    public CartLoadTask(Context context, ActionItem item, int mode, InnerItem innerItem, LayoutRelative layout, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.myInnerItem = innerItem;
        this.layout = layout;
        this.layoutParams = layoutParams;
        this.dialog = LoadingDialog.create(context);
        this.dialog.show();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadCart();
    }

    @Override
    protected final void onPostExecute(Object result) {
        CartResult loaded = (CartResult) result;
        // Null comes back when fetchCart threw, because loadCart then returns the field while it
        // is still unassigned.
        if (loaded == null) {
            ActionDispatcher.showError((Activity) this.context, this.context.getString(2131165199), null);
        } else if (loaded.status.success) {
            // mode 0 starts the activity, 1 starts it for a result, a negative mode shows the view inline
            if (this.mode >= 0) {
                this.mIntent = new Intent(this.context, BaseActivity.class);
                this.mIntent.putExtra("ShopCartListInfo", this.cartResult);
                this.mIntent.putExtra("ActionItem", this.item);
                this.mIntent.putExtra("ZID", this.item.zid);
                this.mIntent.putExtra("ActionID", this.item.actionId);
                this.mIntent.putExtra("SourceID", this.item.sourceId);
                this.mIntent.putExtra("ActionParam", this.item.actionParam);
                this.mIntent.putExtra("InnerItem", this.myInnerItem);
                // Unless the item asks to keep history, the opened activity is left out of the
                // back stack once the user navigates away from it.
                if (!this.item.keepHistory) {
                    this.mIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                }
                // A mode above 1 builds the intent but starts no activity.
                if (this.mode == 0) {
                    this.context.startActivity(this.mIntent);
                } else if (this.mode == 1) {
                    ((Activity) this.context).startActivityForResult(this.mIntent, 60234);
                }
            } else {
                // The inline path casts the context to BaseActivity and adds the view to the given
                // layout with the given layout params, so both must be supplied for a negative
                // mode.
                WeShopCartView cartView = new WeShopCartView(this.context);
                cartView.setLayoutParams(this.layoutParams);
                cartView.bind((BaseActivity) this.context, this.cartResult);
                this.layout.addView(cartView);
            }
        } else {
            ActionDispatcher.showError((Activity) this.context, loaded.status.message, loaded.status);
        }
        this.dialog.dismiss();
        super.onPostExecute(loaded);
    }

    private CartResult loadCart() {
        try {
            this.cartResult = ApiClient.fetchCart(this.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.cartResult;
    }
}
