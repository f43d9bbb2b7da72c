/*
 * Runs on a background thread to request one page of the gallery's list, and marks the gallery as
 * loading first. On success it posts the result through the gallery. On an unsuccessful status it
 * posts a GalleryFailRunnable, and on an exception it posts a FetchErrorDialogRunnable; both paths
 * clear the loading flag first.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListGalleryView;

public final class GalleryFetchTask implements Runnable {
    final CListGalleryView gallery;

    public GalleryFetchTask(CListGalleryView view) {
        gallery = view;
    }

    @Override
    public final void run() {
        // This flag is set before the request, and GallerySelectionListener checks it, so it won't
        // start a second fetch while this one runs.
        CListGalleryView.setLoading(gallery, true);
        try {
            CListGalleryView.setResult(gallery, ApiClient.fetchList(CListGalleryView.getActivity(gallery), CListGalleryView.getListId(gallery), "", CListGalleryView.getPage(gallery), 0, CListGalleryView.getListParam(gallery)));
            CListGalleryView.setFirstLoad(gallery, false);
            CListGalleryView.getLoadingDialog(gallery).dismiss();
            // A failed status returns early and does not post the result; the loading flag is
            // cleared, so a later fetch can start.
            if (!CListGalleryView.getResult(gallery).status.success) {
                CListGalleryView.setLoading(gallery, false);
                ApiResult status = CListGalleryView.getResult(gallery).status;
                String message = CListGalleryView.getResult(gallery).status.message;
                gallery.handler.post(new GalleryFailRunnable(this, status, message));
                return;
            }
            CListGalleryView.postResult(gallery);
        } catch (Exception exception) {
            // The loading dialog is dismissed here as well, because the exception can arrive
            // before the dismiss in the try block.
            CListGalleryView.getLoadingDialog(gallery).dismiss();
            CListGalleryView.setLoading(gallery, false);
            gallery.handler.post(new FetchErrorDialogRunnable(this, exception));
        }
    }
}
