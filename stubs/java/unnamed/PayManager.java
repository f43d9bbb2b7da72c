// Plain stand-in for the UnionPay-style plugin launcher (UPPayAssistEx): the plugin is missing (-1) unless a test sets an answer.
package unnamed;

import android.app.Activity;

public final class PayManager {
    private static int answer = -1;

    public static void setAnswer(int code) {
        answer = code;
    }

    /** Installing the plug-in can't be done here: nothing is installed. */
    public static void installPlugin(Activity activity) {
    }

    public static int check(Activity activity, String spId, String sysProvider, String payInfo, String mode) {
        return answer;
    }
}
