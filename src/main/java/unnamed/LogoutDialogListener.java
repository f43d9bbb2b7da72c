/*
 * When the dialog's button is pressed, shows the option list activity's progress dialog and starts
 * a background thread running LogoutRequestRunnable, which later dismisses that dialog on the UI
 * thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.OptionListActivity;

final class LogoutDialogListener
    implements android.content.DialogInterface.OnClickListener {
    final LogoutPromptClickListener holder;

    LogoutDialogListener(LogoutPromptClickListener aboutClickListener) {
        super();
        holder = aboutClickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        OptionListActivity.getProgressDialog(holder.owner.activity).show();
        (new Thread(new LogoutRequestRunnable(this))).start();
    }
}
