/*
 * Adapts the list of ShareItem objects for an adapter view. A new row is inflated only when no
 * view is recycled, and its icon and label views are cached in a ShareItemViewHolder stored as the
 * view's tag. Recycled rows reuse that holder, and each item's id is simply its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.ShareActivity;

import java.util.List;

public final class ShareItemAdapter extends BaseAdapter {
    private ShareActivity activity;
    private Context context;
    private List items;
    private LayoutInflater inflater;

    public ShareItemAdapter(ShareActivity shareactivity, Context context1, List list) {
        super();
        activity = shareactivity;
        context = context1;
        items = list;
        inflater = LayoutInflater.from(context);
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int i) {
        return items.get(i);
    }

    public final long getItemId(int i) {
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        ShareItemViewHolder itemviewholder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // attached. A recycled view's tag is expected to be the holder set here.
        if(view == null) {
            itemviewholder = new ShareItemViewHolder(activity);
            view = inflater.inflate(2130903150, null);
            itemviewholder.icon = (ImageView)view.findViewById(2131362196);
            itemviewholder.label = (TextView)view.findViewById(2131362197);
            view.setTag(itemviewholder);
        } else {
            itemviewholder = (ShareItemViewHolder)view.getTag();
        }
        // iconRes is unboxed here, so every item needs a non-null icon resource.
        itemviewholder.icon.setImageResource(((ShareItem)items.get(i)).iconRes.intValue());
        itemviewholder.label.setText(((ShareItem)items.get(i)).label);
        return view;
    }
}
