package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.weishequ.client2042837.view.CListGalleryView;

/**
 * Opens the action of the gallery item that was tapped. It picks the first action marked default,
 * or else the first action.
 */
public final class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private CListGalleryView gallery;

    public GalleryItemClickListener(CListGalleryView view) {
        gallery = view;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Bounds check on position: an out-of-range or empty list is ignored.
        if (CListGalleryView.getItems(gallery).size() > 0 && CListGalleryView.getItems(gallery).size() > i) {
            ContentItem itemForPosition = CListGalleryView.getItems(gallery).get(i);
            if (itemForPosition.actions != null && itemForPosition.actions.size() > 0) {
                ActionItem plusActionItem = (ActionItem) itemForPosition.actions.get(0);
                for (int i2 = 0; i2 < itemForPosition.actions.size(); i2++) {
                    if (((ActionItem) itemForPosition.actions.get(i2)).isDefault) {
                        plusActionItem = (ActionItem) itemForPosition.actions.get(i2);
                        break;
                    }
                }
                if (plusActionItem != null) {
                    ActionDispatcher.dispatch(CListGalleryView.getActivity(gallery), plusActionItem, null);
                }
            }
        }
    }
}
