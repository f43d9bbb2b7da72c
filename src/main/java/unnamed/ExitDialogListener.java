/*
 * Positive-button handler of the exit dialog. It sets RESULT_OK on the HTML-mode activity,
 * finishes every activity that the application's manager tracks, and then ends the process with
 * System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.weishequ.client2042837.MyApplication;

final class ExitDialogListener
        implements android.content.DialogInterface.OnClickListener
{

    ExitDialogListener(HtmlModeTouchListener listener)
    {
        touchListener = listener;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        // The result has to be set before the activity is finished, or it will not be delivered.
        touchListener.parent.host.activity.setResult(Activity.RESULT_OK);
        MyApplication.activityManager.finishAll();
        System.exit(0);
    }

    private HtmlModeTouchListener touchListener;
}
