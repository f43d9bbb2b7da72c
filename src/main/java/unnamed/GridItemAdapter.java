package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.weishequ.client2042837.view.CListGridView;

public final class GridItemAdapter extends BaseAdapter {
    final CListGridView gridView;

    public GridItemAdapter(CListGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public final int getCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getItem(int position) {
        throw new UnsupportedOperationException();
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
