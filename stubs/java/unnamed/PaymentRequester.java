// Plain stand-in for the Alipay-style secure payer (MobileSecurePayer): it starts no payment unless a test sets an answer.
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class PaymentRequester {
    private static String answer;

    public static void setAnswer(String result) {
        answer = result;
    }

    public boolean request(String payInfo, Handler callback, int what, Activity activity) {
        if (answer == null) {
            return false;
        }
        callback.sendMessage(callback.obtainMessage(what, answer));
        return true;
    }
}
