/*
 * When the dialog's button is pressed, dismisses the dialog, sets the payment activity's result to
 * the pay request's result code and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.PaylistActivity;

public final class PaylistDismissListener
    implements android.content.DialogInterface.OnClickListener {
    private PaylistActivity activity;

    public PaylistDismissListener(PaylistActivity paylistactivity) {
        super();
        activity = paylistactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        activity.setResult(activity.payRequest.resultCode);
        activity.finish();
    }
}
