/*
 * Holds the image view and text view of one commodity row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class CommodityViewHolder {
    ImageView imageView;
    TextView textView;

    CommodityViewHolder(CommodityListAdapter adapter, byte unused) {
    }
}
