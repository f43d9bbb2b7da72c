package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;

import java.util.ArrayList;

import unnamed.CartListAdapter;
import unnamed.CartResult;

public class WeShopCartView extends LinearLayout {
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
        throw new UnsupportedOperationException();
    }

    public static BaseActivity getActivity(WeShopCartView v) {
        return v.activity;
    }

    public static void reloadCart(WeShopCartView v) {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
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
