/*
 * Handles the cancel button of the fetch-error dialog by finishing the activity that hosts the
 * gallery, so the user leaves the screen instead of retrying.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.CListGalleryView;

final class ErrorDialogCancelListener implements DialogInterface.OnClickListener {
    private FetchErrorDialogRunnable owner;

    ErrorDialogCancelListener(FetchErrorDialogRunnable fetchErrorDialogRunnable) {
        owner = fetchErrorDialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CListGalleryView.getActivity(owner.fetchTask.gallery).finish();
    }
}
