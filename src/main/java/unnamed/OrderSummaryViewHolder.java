/*
 * Holds the views of the order detail summary row: receiver name, phone and address, plus the
 * order number and time.
 */
package unnamed;

import android.widget.TextView;

public final class OrderSummaryViewHolder {
    TextView receiverNameText;
    TextView receiverPhoneText;
    TextView receiverAddressText;
    TextView orderNoText;
    TextView orderTimeText;

    OrderSummaryViewHolder(OrderDetailListAdapter adapter) {
    }
}
