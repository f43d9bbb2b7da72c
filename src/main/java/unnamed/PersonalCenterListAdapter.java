package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

import java.util.List;

public final class PersonalCenterListAdapter extends BaseAdapter {
    private WeShopPersonalCenterView view;
    private BaseActivity activity;
    List items;

    public PersonalCenterListAdapter(WeShopPersonalCenterView view, BaseActivity activity, List items) {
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
