/*
 * Posted to the gallery's handler when a fetch returns an unsuccessful status. On the handler's
 * thread it passes that status to the gallery's showStatus, together with the hosting activity.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListGalleryView;

import java.util.ArrayList;
import java.util.HashMap;

final class GalleryFailRunnable implements Runnable {
    private ApiResult item;
    /**
     * Status message that the fetch task passes in alongside the status.
     */
    private String title;
    private GalleryFetchTask fetchTask;

    GalleryFailRunnable(GalleryFetchTask galleryFetchTask, ApiResult apiResult, String str) {
        fetchTask = galleryFetchTask;
        item = apiResult;
        title = str;
    }

    @Override
    public final void run() {
        fetchTask.gallery.showStatus(CListGalleryView.getActivity(fetchTask.gallery), item);
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        hashMap.put("text", title);
        arrayList.add(hashMap);
    }
}
