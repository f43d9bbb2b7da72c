/*
 * Merges a freshly fetched page into the gallery's item and entry lists and updates the adapter. A
 * refresh clears both lists first; otherwise any trailing load-more placeholder is removed before
 * the new page is appended. Content items take precedence: entries are merged only when the result
 * has no items. Page 1 gets a new adapter and later pages reuse the current one. Afterwards the
 * header or the empty view is updated, the result goes to the activity, and the loading flag is
 * cleared.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListGalleryView;

import java.util.Iterator;

public final class GalleryLoadTask implements Runnable {
    private CListGalleryView gallery;

    public GalleryLoadTask(CListGalleryView view) {
        gallery = view;
    }

    @Override
    public final void run() {
        // On refresh the old pages are discarded, so the result replaces the lists instead of
        // extending them.
        if (CListGalleryView.isRefreshing(gallery)) {
            CListGalleryView.getItems(gallery).clear();
            CListGalleryView.getEntries(gallery).clear();
        } else {
            // 去掉列表末尾的“加载更多”项
            if (CListGalleryView.getItems(gallery).size() > 0 && (CListGalleryView.getItems(gallery).get(CListGalleryView.getItems(gallery).size() - 1) instanceof LoadMoreItem)) {
                CListGalleryView.getItems(gallery).remove(CListGalleryView.getItems(gallery).size() - 1);
                // When the page count is 1, the adapter is pointed at the trimmed list and
                // notified, so the removed placeholder leaves the screen at once.
                if (CListGalleryView.getPageCount(gallery) == 1) {
                    GalleryItemAdapter itemAdapter = (GalleryItemAdapter) CListGalleryView.getGallery(gallery).getAdapter();
                    itemAdapter.items = CListGalleryView.getItems(gallery);
                    itemAdapter.notifyDataSetChanged();
                }
            }
            if (CListGalleryView.getEntries(gallery).size() > 0 && (CListGalleryView.getEntries(gallery).get(CListGalleryView.getEntries(gallery).size() - 1) instanceof LoadMoreEntry)) {
                CListGalleryView.getEntries(gallery).remove(CListGalleryView.getEntries(gallery).size() - 1);
                if (CListGalleryView.getPageCount(gallery) == 1) {
                    // The current adapter must be a GalleryEntryAdapter here, to match the entries
                    // list being trimmed.
                    GalleryEntryAdapter entryAdapter = (GalleryEntryAdapter) CListGalleryView.getGallery(gallery).getAdapter();
                    entryAdapter.entries = CListGalleryView.getEntries(gallery);
                    entryAdapter.notifyDataSetChanged();
                }
            }
        }
        // Items are checked first, so a result that holds both items and entries merges only the
        // items.
        if (CListGalleryView.getResult(gallery).items.size() > 0) {
            Iterator it = CListGalleryView.getResult(gallery).items.iterator();
            while (it.hasNext()) {
                CListGalleryView.getItems(gallery).add((ContentItem) it.next());
            }
            int pageTotal = CListGalleryView.getResult(gallery).pageInfo.total;
            CListGalleryView.getPage(gallery);
            // From page 2 on, the existing adapter is given the longer list and notified. A cast
            // or adapter failure is swallowed, and the old display stays.
            if (CListGalleryView.getPage(gallery) > 1) {
                try {
                    GalleryItemAdapter itemAdapter = (GalleryItemAdapter) CListGalleryView.getGallery(gallery).getAdapter();
                    itemAdapter.items = CListGalleryView.getItems(gallery);
                    itemAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                // Page 1 or lower gets a new adapter built from the gallery and the activity,
                // replacing whatever was shown before.
                CListGalleryView.getGallery(gallery).setAdapter(new GalleryItemAdapter(gallery, CListGalleryView.getActivity(gallery)));
            }
        } else if (CListGalleryView.getResult(gallery).entries.size() > 0) {
            Iterator it = CListGalleryView.getResult(gallery).entries.iterator();
            while (it.hasNext()) {
                CListGalleryView.getEntries(gallery).add((EntryItem) it.next());
            }
            int pageTotal = CListGalleryView.getResult(gallery).pageInfo.total;
            CListGalleryView.getPage(gallery);
            if (CListGalleryView.getPage(gallery) > 1) {
                try {
                    GalleryEntryAdapter entryAdapter = (GalleryEntryAdapter) CListGalleryView.getGallery(gallery).getAdapter();
                    entryAdapter.entries = CListGalleryView.getEntries(gallery);
                    entryAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                CListGalleryView.getGallery(gallery).setAdapter(new GalleryEntryAdapter(gallery, CListGalleryView.getActivity(gallery)));
            }
        }
        // The empty view is shown only when neither list holds anything once the result is
        // merged.
        if (CListGalleryView.getItems(gallery).size() > 0 || CListGalleryView.getEntries(gallery).size() > 0) {
            CListGalleryView.updateHeader(gallery, CListGalleryView.getResult(gallery).header);
        } else {
            gallery.showEmpty(CListGalleryView.getResult(gallery).header);
        }
        // The activity receives the result whether or not anything was merged. The loading flag is
        // cleared last, after all list and adapter changes.
        CListGalleryView.getActivity(gallery).applyResult(CListGalleryView.getResult(gallery));
        CListGalleryView.setLoading(gallery, false);
    }
}
