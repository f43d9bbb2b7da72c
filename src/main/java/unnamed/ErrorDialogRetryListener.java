/*
 * Handles the retry button of the fetch-error dialog: it shows the loading dialog again and starts
 * a new thread that runs the gallery's fetch task, repeating the request that failed.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.CListGalleryView;

final class ErrorDialogRetryListener implements DialogInterface.OnClickListener {
    private FetchErrorDialogRunnable owner;

    ErrorDialogRetryListener(FetchErrorDialogRunnable fetchErrorDialogRunnable) {
        owner = fetchErrorDialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CListGalleryView.getLoadingDialog(owner.fetchTask.gallery).show();
        new Thread(CListGalleryView.getFetchTask(owner.fetchTask.gallery)).start();
    }
}
