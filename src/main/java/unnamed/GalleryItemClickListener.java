/*
 * Runs the action of a tapped gallery item. It picks the first action marked default, or the first
 * action if none is marked, and passes it to ActionDispatcher with the hosting activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.weishequ.client2042837.view.CListGalleryView;

public final class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private CListGalleryView gallery;

    public GalleryItemClickListener(CListGalleryView view) {
        gallery = view;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // This check stops positions past the end of the item list. On an empty list, or a tap out
        // of range, nothing happens.
        if (CListGalleryView.getItems(gallery).size() > 0 && CListGalleryView.getItems(gallery).size() > position) {
            ContentItem itemForPosition = CListGalleryView.getItems(gallery).get(position);
            // An item with a null or empty action list ignores the tap.
            if (itemForPosition.actions != null && itemForPosition.actions.size() > 0) {
                ActionItem actionItem = (ActionItem) itemForPosition.actions.get(0);
                for (int i = 0; i < itemForPosition.actions.size(); i++) {
                    if (((ActionItem) itemForPosition.actions.get(i)).isDefault) {
                        actionItem = (ActionItem) itemForPosition.actions.get(i);
                        break;
                    }
                }
                if (actionItem != null) {
                    ActionDispatcher.dispatch(CListGalleryView.getActivity(gallery), actionItem, null);
                }
            }
        }
    }
}
