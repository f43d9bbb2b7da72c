/*
 * Builds its minus button, count text and plus button in code, in that order. Both buttons go
 * through setQuantity, which keeps the count and its text in step.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.OnPriceChangedListener;

/** A quantity of at least 1, with a minus and a plus button; each change goes to the OnPriceChangedListener. */
public class QuantityPicker extends LinearLayout {
    private int quantity = 1;
    private OnPriceChangedListener listener;
    private TextView quantityText;

    public QuantityPicker(Context context) {
        this(context, null);
    }

    public QuantityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button minus = new Button(context), plus = new Button(context);
        minus.setText("-");
        plus.setText("+");
        quantityText = new TextView(context);
        quantityText.setText(String.valueOf(quantity));
        quantityText.setPadding(12, 0, 12, 0);
        // Pressing minus at 1 asks for 0, which setQuantity rejects, so nothing changes and the
        // listener is not called.
        minus.setOnClickListener(v -> setQuantity(quantity - 1));
        plus.setOnClickListener(v -> setQuantity(quantity + 1));
        addView(minus);
        addView(quantityText);
        addView(plus);
    }

    public int getQuantity() {
        return quantity;
    }

    public void setOnPriceChangedListener(OnPriceChangedListener listener) {
        this.listener = listener;
    }

    private void setQuantity(int value) {
        if (value < 1)
            return;
        int old = quantity;
        quantity = value;
        quantityText.setText(String.valueOf(value));
        if (listener != null)
            listener.onPriceChanged(old);
    }
}
