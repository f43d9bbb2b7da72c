/*
 * Dismisses the update check's progress dialog and offers the found update in a dialog showing the
 * info text. Its download button opens the URL with an ACTION_VIEW intent, and the cancel button
 * just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import cn.weishequ.client2042837.OptionListActivity;
import cn.weishequ.client2042837.R;

public final class UpdateSuccessRunnable implements Runnable {
    private UpdateCheckTask task;
    private String info;
    private String downloadUrl;

    UpdateSuccessRunnable(UpdateCheckTask task, String info, String downloadUrl) {
        this.task = task;
        this.info = info;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void run() {
        // Taken once, so the button lambda reaches the same activity when it is tapped later.
        OptionListActivity activity = task.holder.adapter.activity;
        OptionListActivity.getProgressDialog(activity).dismiss();
        new AlertDialog.Builder(activity).setTitle(R.string.option_check_update).setMessage(info)
                .setPositiveButton(R.string.update_download, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))))
                .setNegativeButton(R.string.dialog_cancel, null).show();
    }
}
