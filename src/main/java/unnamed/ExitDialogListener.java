package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.weishequ.client2042837.MyApplication;

final class ExitDialogListener
        implements android.content.DialogInterface.OnClickListener
{

    ExitDialogListener(HtmlModeTouchListener htmlmodetouchlistener)
    {
        touchListener = htmlmodetouchlistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        touchListener.parent.host.activity.setResult(Activity.RESULT_OK);
        MyApplication.activityManager.finishAll();
        System.exit(0);
    }

    private HtmlModeTouchListener touchListener;
}
