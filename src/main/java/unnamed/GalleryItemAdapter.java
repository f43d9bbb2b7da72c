/*
 * Grid adapter over the gallery's content items, and home of the static cell builder that
 * GalleryEntryAdapter and GridItemAdapter also call. A cell shows the item's title parsed as HTML
 * and loads its image when the item has an image URL.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryItemAdapter extends BaseAdapter {
    private CListGalleryView gallery;
    private BaseActivity activity;
    public ArrayList<ContentItem> items;

    public GalleryItemAdapter(CListGalleryView gallery, BaseActivity activity) {
        this.gallery = gallery;
        this.activity = activity;
        // items is fetched once here; later calls read this field, not the gallery.
        items = CListGalleryView.getItems(gallery);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return cell(activity, items.get(position), convertView, parent, R.layout.cover_grid_item);
    }

    /** A cell of a gallery or grid: the item's image and title. */
    static View cell(BaseActivity activity, ContentItem item, View convertView, ViewGroup parent, int layout) {
        // A recycled cell is reused as it is, so it must come from a layout that has the title and
        // image views.
        View cell = convertView != null ? convertView : LayoutInflater.from(activity).inflate(layout, parent, false);
        ((TextView) cell.findViewById(R.id.title)).setText(Html.fromHtml(item.title));
        ImageView image = (ImageView) cell.findViewById(R.id.image);
        // Items with an empty imageUrl request nothing; the 0, 0 sizes are passed to the loader as
        // given.
        if (!item.imageUrl.equals(""))
            activity.imageLoader.displayImage(activity, ApiClient.getImageUrl(activity, item.imageUrl, 0, 0), image, activity.defaultImage, 0, 0, null, 0);
        return cell;
    }
}
