/*
 * Shows the shopping cart from a CartResult and lets the user toggle an edit mode and check out
 * the checked goods. bind must run first: it inflates the layout, finds the views and wires the
 * clicks, then stores the result and posts a CartRefresher to the UI thread. Helper classes read
 * and set the state through the static accessors, and reloadCart fetches on a new thread through
 * CartLoader.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CartActivityResultListener;
import unnamed.CartDialogDismissListener;
import unnamed.CartItem;
import unnamed.CartListAdapter;
import unnamed.CartLoader;
import unnamed.CartRefresher;
import unnamed.CartResult;

public class WeShopCartView extends LinearLayout {
    /**
     * Static, so one adapter is shared by every instance. It is set from outside through
     * setAdapter and redrawn by the edit toggle.
     */
    private static CartListAdapter adapter;
    private BaseActivity activity;
    private boolean editing;
    private ImageView editButton;
    private CartResult cartResult;
    private ArrayList cartItems;
    private TextView totalPriceText;
    private ListView listView;

    public WeShopCartView(Context context) {
        super(context);
    }

    public void bind(BaseActivity activity, CartResult cartResult) {
        this.activity = activity;
        // The layout must be inflated into this view before the findViewById calls below can find
        // its children.
        inflate(activity, R.layout.weshop_cart, this);
        listView = (ListView) findViewById(R.id.cart_refresher_1c3);
        totalPriceText = (TextView) findViewById(R.id.cart_total);
        editButton = (ImageView) findViewById(R.id.cart_edit_button);
        editButton.setOnClickListener(v -> {
            // Flips the mode, swaps the icon to match and asks the adapter to redraw its rows in
            // the new mode.
            editing = !editing;
            editButton.setImageResource(editing ? R.drawable.cart_edit_done : R.drawable.cart_edit);
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.cart_checkout).setOnClickListener(v -> checkout());
        // Replaces whatever result listener the activity held before.
        activity.resultListener = new CartActivityResultListener(this);
        setCartResult(this, cartResult);
        showCart(this);
    }

    /** Opens the checkout of the checked goods (page 251, CartID = their goods ids) for result 60123. */
    private void checkout() {
        StringBuilder ids = new StringBuilder();
        // cartItems is a raw list read as CartItem rows; checked goods ids are joined with commas,
        // so checked ids 12 and 40 give "12,40".
        for (Object row : cartItems)
            if (((CartItem) row).checked)
                ids.append(ids.length() == 0 ? "" : ",").append(((CartItem) row).goodsId);
        // With nothing checked, a prompt is shown and no page opens.
        if (ids.length() == 0) {
            new AlertDialog.Builder(activity).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                    .setMessage(R.string.cart_choose_goods).setNeutralButton(R.string.dialog_close, new CartDialogDismissListener(this)).show();
            return;
        }
        ActionItem item = new ActionItem();
        item.actionType = 251;
        item.title = activity.getString(R.string.cart_checkout);
        item.actionParam = ids.toString();
        activity.startActivityForResult(new Intent(activity, BaseActivity.class).putExtra("ActionItem", item), 60123);
    }

    public static BaseActivity getActivity(WeShopCartView v) {
        return v.activity;
    }

    public static void reloadCart(WeShopCartView v) {
        // Runs CartLoader on a fresh background thread for each call; showCart is what moves
        // drawing back to the UI thread.
        new Thread(new CartLoader(v)).start();
    }

    public static boolean isEditing(WeShopCartView v) {
        return v.editing;
    }

    public static void setEditing(WeShopCartView v, boolean editing) {
        v.editing = editing;
    }

    public static ImageView getEditButton(WeShopCartView v) {
        return v.editButton;
    }

    public static CartResult getCartResult(WeShopCartView v) {
        return v.cartResult;
    }

    public static void setCartResult(WeShopCartView v, CartResult cartResult) {
        v.cartResult = cartResult;
    }

    public static void showCart(WeShopCartView v) {
        // runOnUiThread runs the refresher at once when called on the UI thread, and otherwise
        // queues it there.
        v.activity.runOnUiThread(new CartRefresher(v));
    }

    public static ArrayList getCartItems(WeShopCartView v) {
        return v.cartItems;
    }

    public static void setCartItems(WeShopCartView v, ArrayList cartItems) {
        v.cartItems = cartItems;
    }

    public static TextView getTotalPriceText(WeShopCartView v) {
        return v.totalPriceText;
    }

    public static ListView getListView(WeShopCartView v) {
        return v.listView;
    }

    public static void setAdapter(CartListAdapter cartListAdapter) {
        adapter = cartListAdapter;
    }

    public static CartListAdapter getAdapter() {
        return adapter;
    }
}
