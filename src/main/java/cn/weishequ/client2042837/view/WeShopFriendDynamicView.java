/*
 * Wraps a friend-dynamics list in a ListView: setData builds the list, hands its items, this view
 * and the activity to a FriendDynamicAdapter, and adds it filling the layout.
 */
package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.weishequ.client2042837.BaseActivity;

import unnamed.FriendDynamicAdapter;
import unnamed.FriendDynamicList;

public class WeShopFriendDynamicView extends LinearLayout {

    public WeShopFriendDynamicView(Context context) {
        super(context);
    }

    /**
     * Each call adds a new ListView next to any added by earlier calls.
     */
    public void setData(BaseActivity activity, FriendDynamicList list) {
        ListView listView = new ListView(activity);
        listView.setAdapter(new FriendDynamicAdapter(this, activity, list.items));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
