/*
 * Reacts to gallery selection. The sliding menu accepts touches only while position 0 is selected.
 * Selecting the last loaded position starts a background fetch of the next page.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.weishequ.client2042837.view.CListGalleryView;

public final class GallerySelectionListener implements android.widget.AdapterView.OnItemSelectedListener {
    private CListGalleryView gallery;
    private ListResult data;

    public GallerySelectionListener(CListGalleryView view, ListResult result) {
        gallery = view;
        data = result;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (position == 0) {
            CListGalleryView.getActivity(gallery).slidingMenu.setTouchable(true);
        } else {
            CListGalleryView.getActivity(gallery).slidingMenu.setTouchable(false);
        }
        // The last loaded position is the current page times the stored result's item count, minus
        // one: with 10 items on page 2 it is 19. The fetch starts only while pages remain and no
        // load is running.
        if ((CListGalleryView.getPage(gallery) * data.items.size()) - 1 == position
                && CListGalleryView.getPage(gallery) < CListGalleryView.getPageCount(gallery)
                && !CListGalleryView.isLoading(gallery)) {
            CListGalleryView.setRefreshing(gallery, false);
            CListGalleryView.nextPage(gallery);
            new Thread(CListGalleryView.getFetchTask(gallery)).start();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
