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
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        throw new UnsupportedOperationException();
    }
}
