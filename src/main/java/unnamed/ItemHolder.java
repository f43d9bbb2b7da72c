/*
 * Holds one row's icon, title and badge views plus the ItemAdapter it was built with.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemHolder {
    final ItemAdapter adapter;
    ImageView icon;
    TextView title;
    TextView badge;

    ItemHolder(ItemAdapter adapter) {
        this.adapter = adapter;
    }
}
