/*
 * Holds a row's title and icon views so an adapter can reuse them without looking them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class OptionViewHolder {
    private OptionListAdapter adapter;
    TextView title;
    ImageView icon;

    OptionViewHolder(OptionListAdapter adapter) {
        this.adapter = adapter;
    }
}
