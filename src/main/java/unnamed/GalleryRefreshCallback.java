/*
 * When loading starts, hands the gallery's current result to the hosting activity's applyResult,
 * the same call GalleryLoadTask makes after merging a page.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListGalleryView;

public final class GalleryRefreshCallback implements OnStartLoadListener {
    private CListGalleryView gallery;

    public GalleryRefreshCallback(CListGalleryView view) {
        gallery = view;
    }

    @Override
    public final void onStartLoad() {
        CListGalleryView.getActivity(gallery).applyResult(CListGalleryView.getResult(gallery));
    }
}
