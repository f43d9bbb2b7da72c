package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopCartView;

import java.util.ArrayList;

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
        throw new UnsupportedOperationException();
    }
}
