/*
 * Holds one grid cell's image and title views and the CoverGridAdapter it was built with.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    private CoverGridAdapter adapter;
    ImageView image;
    TextView title;

    ItemViewHolder(CoverGridAdapter adapter, byte unused) {
        this.adapter = adapter;
    }
}
