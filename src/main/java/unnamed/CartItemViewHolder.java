package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.view.WeShopOrderCartView;

/**
 * Cached child views of one cart row; fee rows fill only name, price and note, goods rows only the
 * rest, and the adapter relies on that.
 */
public final class CartItemViewHolder
{
    TextView countText;
    EditText noteEdit;
    TextView nameText;
    LinearLayout optionsLayout;
    TextView priceText;
    TextView stateText;
    TextView totalText;
    TextView lineText;
    TextView tagText;
    TextView hintText;
    // The note watcher now on noteEdit, removed before a rebind adds the next one.
    CartItemTextWatcher noteWatcher;

    CartItemViewHolder(WeShopOrderCartView orderview)
    {
    }
}
