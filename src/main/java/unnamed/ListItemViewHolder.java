/*
 * Holds one list row's title, subtitle and icon views and the ItemListAdapter it was built with.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemViewHolder {
    private ItemListAdapter adapter;
    TextView title;
    TextView subtitle;
    ImageView icon;

    ListItemViewHolder(ItemListAdapter adapter) {
        this.adapter = adapter;
    }
}
