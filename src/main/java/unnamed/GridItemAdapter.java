/*
 * Grid adapter that asks the grid view for its items on each call. It builds cells from the
 * grid_cell layout with GalleryItemAdapter's shared cell builder.
 */
package unnamed;

import cn.weishequ.client2042837.R;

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
        return CListGridView.getItems(gridView).size();
    }

    @Override
    public final Object getItem(int position) {
        return CListGridView.getItems(gridView).get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ContentItem item = CListGridView.getItems(gridView).get(position);
        View cell = GalleryItemAdapter.cell(CListGridView.getActivity(gridView), item, convertView, parent, R.layout.grid_cell);
        // Only the first action is wired to the click, and an item with no actions sets no
        // listener.
        if (item.actions.size() > 0)
            cell.setOnClickListener(new GridActionClickListener(this, (ActionItem) item.actions.get(0)));
        return cell;
    }
}
