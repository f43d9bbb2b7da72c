package cn.weishequ.client2042837.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import unnamed.ActionItem;
import unnamed.ShopHomeResult;

public class WeShopShopHomeView extends LinearLayout {
    private Handler uiHandler;
    private TextView titleTextView;
    private long selectedGroup;
    private String searchText;

    public WeShopShopHomeView(Context context) {
        super(context);
    }

    public void bind(BaseActivity activity, ActionItem actionItem, ShopHomeResult result) {
        throw new UnsupportedOperationException();
    }

    public void loadProducts(long groupId, String search, String filter) {
        throw new UnsupportedOperationException();
    }

    public static Handler getUiHandler(WeShopShopHomeView v) { return v.uiHandler; }
    public static TextView getTitleTextView(WeShopShopHomeView v) { return v.titleTextView; }
    public static long getSelectedGroup(WeShopShopHomeView v) { return v.selectedGroup; }
    public static void setSelectedGroup(WeShopShopHomeView v, long value) { v.selectedGroup = value; }
    public static void setSearchText(WeShopShopHomeView v, String value) { v.searchText = value; }
}
