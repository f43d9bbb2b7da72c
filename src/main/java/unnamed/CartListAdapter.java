/*
 * Binds cart rows from a list shared with the cart view: an item with a null price is a shop
 * header, and any other item is a goods line. Check changes recompute the checked total locally.
 * The count and delete buttons call setCount, which sends the change on a background thread. From
 * the answer it either updates the row or has the cart view reload.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopCartView;

import org.json.JSONObject;

import java.util.ArrayList;

/** The cart rows: shop headers (no price) and goods that the user checks, counts up and down, or deletes in edit mode. */
public final class CartListAdapter extends BaseAdapter {
    private WeShopCartView view;
    private BaseActivity activity;
    private ArrayList<CartItem> items;

    public CartListAdapter(WeShopCartView view, BaseActivity activity, ArrayList<CartItem> items) {
        this.view = view;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every view and listener below is reset on each bind; otherwise a
        // reused row would keep an earlier item's state.
        View row = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.cart_list_item, parent, false);
        CartItem item = items.get(position);
        boolean goods = item.price != null;
        ((TextView) row.findViewById(R.id.cart_name)).setText(goods ? item.status : item.shopName);
        for (int id : new int[]{R.id.cart_check, R.id.cart_price, R.id.cart_minus, R.id.cart_count, R.id.cart_plus})
            row.findViewById(id).setVisibility(goods ? View.VISIBLE : View.GONE);
        row.findViewById(R.id.cart_delete).setVisibility(goods && WeShopCartView.isEditing(view) ? View.VISIBLE : View.GONE);
        if (!goods)
            return row;
        CheckBox check = (CheckBox) row.findViewById(R.id.cart_check);
        // The old listener is removed before setChecked; otherwise restoring a recycled row's
        // state would fire it and change the previous item's checked flag.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.checked);
        check.setOnCheckedChangeListener((box, checked) -> {
            item.checked = checked;
            showTotal();
        });
        ((TextView) row.findViewById(R.id.cart_price)).setText(item.price.getDisplayText());
        ((TextView) row.findViewById(R.id.cart_count)).setText(String.valueOf(item.count));
        row.findViewById(R.id.cart_minus).setOnClickListener(v -> {
            // The minus button stops at 1; a count of 0 only comes from the delete button.
            if (item.count > 1)
                setCount(item, item.count - 1);
        });
        row.findViewById(R.id.cart_plus).setOnClickListener(v -> setCount(item, item.count + 1));
        row.findViewById(R.id.cart_delete).setOnClickListener(v -> setCount(item, 0));
        return row;
    }

    /** The sum of the checked goods. */
    private void showTotal() {
        // Checked rows priced 12.50 with count 2 and 3 with count 1 give 28.00; each checked
        // price.value must parse as a number.
        double total = 0;
        for (CartItem item : items)
            if (item.checked)
                total += Double.parseDouble(item.price.value) * item.count;
        WeShopCartView.getTotalPriceText(view).setText(String.format("%.2f", total));
    }

    /** Sends the new count (0 deletes) to the server; then shows it, or reloads the cart after a delete. */
    private void setCount(CartItem item, int count) {
        new Thread(() -> {
            try {
                // The request runs off the UI thread, and item.count changes only after the server
                // reports success.
                JSONObject answer = new JSONObject(ApiClient.get(activity, "/weshop/order/WsShopCartEdit", "GoodsID=" + item.goodsId + "&Num=" + count));
                ApiResult status = new ApiResult(answer.getJSONObject("StatusInfo"));
                if (!status.success)
                    activity.runOnUiThread(() -> ActionDispatcher.showError(activity, status.message, status));
                else if (count == 0)
                    WeShopCartView.reloadCart(view);
                else
                    activity.runOnUiThread(() -> {
                        item.count = count;
                        notifyDataSetChanged();
                        showTotal();
                    });
            } catch (Exception e) {
                // Any exception, including one from parsing the answer of a failed request, shows
                // the generic network error.
                activity.runOnUiThread(() -> ActionDispatcher.showError(activity, activity.getString(R.string.inet_error), null));
            }
        }).start();
    }
}
