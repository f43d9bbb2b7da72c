/*
 * Handles payment results sent to the payment activity as messages. Only what == 1 is acted on: it
 * hides the progress indicator, pulls the status code out of the result string and checks that
 * string with PayResultParser against the pay info's key index. A verify result of 1 shows an
 * alert. A status of {9000} sets the request's result code and finishes the activity. Any other
 * code is looked up as a string resource named alpay_error_ followed by the code, and parse or
 * lookup failures show the raw result string instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.weishequ.client2042837.PaylistActivity;

public final class PaymentResultHandler extends Handler {
    private PaylistActivity activity;

    public PaymentResultHandler(PaylistActivity paylistactivity) {
        super();
        activity = paylistactivity;
    }

    public final void handleMessage(Message message) {
        try {
            String s = (String)message.obj;
            switch(message.what) {

                case 1:
                    activity.hideProgress();
                    try {
                        // the status code follows "resultStatus=" and is wrapped in braces
                        int indexOf = s.indexOf("resultStatus=");
                        // For example, with s = "resultStatus={42};memo=", i points at the opening
                        // brace and s2 becomes "{42}", including the closing brace.
                        int i = "resultStatus=".length() + indexOf;
                        String s2 = s.substring(i, s.indexOf("}", i) + 1);
                        if(((new PayResultParser(s)).verify(PaylistActivity.getPayInfo(activity).keyIndex) == 1)) {
                            ApiClient.showAlert(activity, activity.getString(2131165224), activity.getResources().getString(2131165416), android.R.drawable.ic_dialog_alert);
                            break;
                        }
                        if(s2.equals("{9000}")) {
                            activity.setResult(activity.payRequest.resultCode);
                            activity.finish();
                            break;
                        }
                        // The braces are stripped, so "{42}" becomes "42" and the lookup is
                        // alpay_error_42. A missing resource gives id 0, getString then throws,
                        // and the catch shows the raw string.
                        s2 = s2.substring(1, s2.length() - 1);
                        int errorId = activity.getResources().getIdentifier((new StringBuilder()).append("alpay_error_").append(s2).toString(), "string", activity.getPackageName());
                        ApiClient.showAlert(activity, activity.getString(2131165224), activity.getString(errorId), 2130837738);
                    }
                    catch(Exception exception1) {
                        exception1.printStackTrace();
                        ApiClient.showAlert(activity, activity.getString(2131165224), s, 2130837738);
                    }
                    break;
            }
            super.handleMessage(message);
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }
}
