/*
 * Grid adapter over the gallery's entries. It draws each entry as a cover_grid_item cell through
 * the shared builder in GalleryItemAdapter.
 */
package unnamed;

import cn.weishequ.client2042837.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryEntryAdapter extends BaseAdapter {
    private CListGalleryView gallery;
    private BaseActivity activity;
    public ArrayList<EntryItem> entries;

    public GalleryEntryAdapter(CListGalleryView gallery, BaseActivity activity) {
        this.gallery = gallery;
        this.activity = activity;
        // entries is fetched once here; afterwards getCount and getView read this field, not the
        // gallery.
        entries = CListGalleryView.getEntries(gallery);
    }

    @Override
    public final int getCount() {
        return entries.size();
    }

    @Override
    public final Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // EntryItem extends ContentItem, so the shared cell builder accepts it directly.
        return GalleryItemAdapter.cell(activity, entries.get(position), convertView, parent, R.layout.cover_grid_item);
    }
}
