// Plain stand-in for the Alipay-style secure payer (MobileSecurePayer): it pays nothing; its callback gets a "not paid"
// (cancelled) result unless a test sets another answer.
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class PaymentRequester {
    private static String answer;

    public static void setAnswer(String result) {
        answer = result;
    }

    public boolean request(String payInfo, Handler callback, int what, Activity activity) {
        callback.sendMessage(callback.obtainMessage(what, answer == null ? "resultStatus={6001};memo={};result={}" : answer));
        return true;
    }
}
