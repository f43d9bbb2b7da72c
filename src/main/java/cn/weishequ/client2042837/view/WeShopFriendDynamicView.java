package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;

import unnamed.FriendDynamicList;

public class WeShopFriendDynamicView extends LinearLayout {

    public WeShopFriendDynamicView(Context context) {
        super(context);
    }

    public void setData(BaseActivity activity, FriendDynamicList list) {
        throw new UnsupportedOperationException();
    }
}
