/*
 * Supplies a gallery with one image cell per path string, sizing each cell to the activity's
 * thumbnail size. Each image is loaded through the activity's image loader from a URL built for
 * that path and size. A recycled cell keeps its ImageView in the view tag, so it is reused without
 * another lookup.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.weishequ.client2042837.AlbumActivity;

public final class AlbumAdapter extends BaseAdapter {
    private AlbumActivity activity;
    private Context context;
    /**
     * Holds only the ImageView of the cell being built in the current getView call, and is
     * overwritten on each call.
     */
    private ImageView imageView;
    private LayoutInflater inflater;
    private String[] paths;

    public AlbumAdapter(AlbumActivity activity, Context context, String[] names) {
        this.activity = activity;
        this.context = context;
        this.paths = names;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return this.paths.length;
    }

    @Override
    public final Object getItem(int position) {
        return this.paths;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String path = this.paths[position];
        // A recycled view without a tag is treated like a new one and inflated again, so every
        // returned cell carries its ImageView as the tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = this.inflater.inflate(2130903046, null);
            this.imageView = (ImageView) convertView.findViewById(2131361822);
            convertView.setTag(this.imageView);
        } else {
            this.imageView = (ImageView) convertView.getTag();
        }
        // The size is set on every call, because a recycled cell may still hold an old size.
        this.imageView.getLayoutParams().width = this.activity.thumbWidth;
        this.imageView.getLayoutParams().height = this.activity.thumbHeight;
        // An empty path keeps the empty cell and loads no image.
        if (!path.equals("")) {
            this.activity.imageLoader.displayImage(this.context, ApiClient.getImageUrl(this.context, path, this.activity.thumbWidth, this.activity.thumbHeight), this.imageView, this.activity.defaultImage, this.activity.thumbWidth, this.activity.thumbHeight, null, 0);
        }
        return convertView;
    }
}
