/*
 * Holds the views of one goods row in the order detail list: the image, the label, name, spec,
 * price and count texts, and two button texts.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class OrderItemViewHolder {
    ImageView goodsImage;
    TextView labelText;
    TextView nameText;
    TextView specText;
    TextView priceText;
    TextView countText;
    TextView firstButton;
    TextView secondButton;

    OrderItemViewHolder(OrderDetailListAdapter adapter) {
    }
}
