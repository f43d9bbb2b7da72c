/*
 * Text watcher on a cart row's note field that copies each edit into the cart view's seller
 * comments; only afterTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class CartItemTextWatcher implements TextWatcher {
    private CartItemAdapter adapter;
    private CartItem item;

    public CartItemTextWatcher(CartItemAdapter adapter, CartItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The note is the seller comment of the row's shop.
        for (SellerComment comment : adapter.view.sellerComments.values())
            if (comment.shopId == item.shopId)
                comment.comment = s.toString();
    }
}
