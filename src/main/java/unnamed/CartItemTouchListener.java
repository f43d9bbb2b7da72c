/*
 * Touch listener that records the touched cart row in the adapter's selectedPosition.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class CartItemTouchListener implements View.OnTouchListener {
    private CartItemAdapter adapter;
    private int position;

    public CartItemTouchListener(CartItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        adapter.selectedPosition = position;
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling, such as taking focus.
        return false;
    }
}
