/*
 * Opens the payment activity for an action and waits for its result. It passes an order id or a
 * recipient user id parsed from the action parameters, together with the item's payment type list.
 * A loading dialog shows from construction until onPostExecute dismisses it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.WeShopPayActivity;

public final class PayTask extends AsyncTask {
    private Context context;
    private LoadingDialog dialog;
    private ActionItem item;

    public PayTask(Context context, ActionItem item) {
        this.context = context;
        this.item = item;
        this.dialog = LoadingDialog.create(context);
        this.dialog.show();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        long orderID = 0;
        long uid = 0;
        // Only the first TID or toUID entry of the action parameters is read
        String[] arr = this.item.actionParam.split("&");
        int i = 0;
        while (true) {
            if (i >= arr.length) {
                break;
            } else if (arr[i].indexOf("TID") >= 0) {
                orderID = Long.parseLong(arr[i].split("=")[1]);
                break;
            } else if (arr[i].indexOf("toUID") >= 0) {
                uid = Long.parseLong(arr[i].split("=")[1]);
                break;
            } else {
                i++;
            }
        }
        Intent intent = new Intent(this.context, WeShopPayActivity.class);
        intent.putExtra("TID", orderID);
        intent.putExtra("toUID", uid);
        intent.putExtra("PayTypeList", this.item.payTypeList);
        intent.putExtra("ResultCode", 60235);
        ((BaseActivity) this.context).startActivityForResult(intent, 60234);
        // The background step returns no value, so onPostExecute only dismisses the dialog.
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        Void r = (Void) result;
        this.dialog.dismiss();
        super.onPostExecute(r);
    }
}
