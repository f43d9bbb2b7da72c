/*
 * List adapter that shows each feed item as a plain padded TextView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class FeedListAdapter extends BaseAdapter {
    public ArrayList<FeedItem> items = new ArrayList<FeedItem>();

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
        // A recycled view is reused only if it already is a TextView; any other view is dropped
        // and a new TextView is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        FeedItem item = items.get(position);
        // Padding is given in raw pixels, not dip.
        row.setPadding(24, 16, 24, 16);
        // Tip items show only their text; other items read as "title: text".
        row.setText(item instanceof TipItem ? item.text : item.title + ": " + item.text);
        return row;
    }
}
