/*
 * Starts a payment by showing an untitled pay-in-progress dialog and storing it on the activity.
 * check() then returns true in every case.
 */
package unnamed;

import android.app.ProgressDialog;

import cn.weishequ.client2042837.R;

import cn.weishequ.client2042837.WeShopPayActivity;

public final class PayPreCheck {
    private WeShopPayActivity activity;

    public PayPreCheck(WeShopPayActivity activity) {
        this.activity = activity;
    }

    public boolean check() {
        WeShopPayActivity.setLoadingDialog(activity, ProgressDialog.show(activity, "", activity.getString(R.string.pay_in_progress)));
        return true;
    }
}
