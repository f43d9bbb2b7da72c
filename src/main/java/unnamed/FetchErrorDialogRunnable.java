/*
 * Posted to the gallery's handler when a fetch throws. It shows an alert whose message is the
 * exception's message, with the retry and cancel buttons wired to the two dialog listeners.
 */
package unnamed;

import android.app.AlertDialog;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListGalleryView;

final class FetchErrorDialogRunnable implements Runnable {
    private Exception error;
    final GalleryFetchTask fetchTask;

    FetchErrorDialogRunnable(GalleryFetchTask galleryFetchTask, Exception exc) {
        fetchTask = galleryFetchTask;
        error = exc;
    }

    @Override
    public final void run() {
        try {
            // An exception from building or showing the dialog is caught and dropped, and then no
            // dialog appears.
            new AlertDialog.Builder(CListGalleryView.getActivity(fetchTask.gallery)).setIcon(R.drawable.icon_alert).setTitle(R.string.dialog_title).setMessage(error.getMessage()).setPositiveButton(R.string.dialog_btnOk, new ErrorDialogRetryListener(this)).setNegativeButton(R.string.dialog_btnCancel, new ErrorDialogCancelListener(this)).show();
        } catch (Exception e) {
        }
    }
}
