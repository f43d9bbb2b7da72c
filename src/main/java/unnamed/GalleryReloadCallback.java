/*
 * Reload listener that asks the gallery to reload its data through the static
 * CListGalleryView.reload.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListGalleryView;

public final class GalleryReloadCallback implements ReloadListener {
    private CListGalleryView gallery;

    public GalleryReloadCallback(CListGalleryView view) {
        gallery = view;
    }

    @Override
    public final void onReload() {
        CListGalleryView.reload(gallery);
    }
}
