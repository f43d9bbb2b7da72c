/*
 * List adapter for the posts tab: each row is a single TextView showing one post's text and time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

import java.util.List;

public final class PersonalCenterAdapter extends BaseAdapter {
    private WeShopPersonalCenterView view;
    private BaseActivity activity;
    /**
     * Every entry must be a FriendDynamicList.Item; any other type makes the cast in getView throw
     * ClassCastException.
     */
    List items;

    public PersonalCenterAdapter(WeShopPersonalCenterView view, BaseActivity activity, List items) {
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
        // The position doubles as the id, so an id belongs to a row slot rather than to a post.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // a post: its text, then its time
        FriendDynamicList.Item post = (FriendDynamicList.Item) items.get(position);
        // A recycled view is reused only when it is a TextView; otherwise a new one is created.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // Padding is in raw pixels, 16 on each side, and does not scale with screen density.
        text.setPadding(16, 16, 16, 16);
        text.setText(post.content + "\n" + post.time);
        return text;
    }
}
