package cn.weishequ.client2042837.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.PullScrollView;

import unnamed.UserInfoResult;

public class WeShopUserInfoView extends LinearLayout {
    private BaseActivity activity;
    private int trackedAction;
    private String hideAccount;
    private PullScrollView scrollHelper;
    private View panelView;
    private View contentView;

    public WeShopUserInfoView(Context context) {
        super(context);
    }

    public void bind(BaseActivity activity, UserInfoResult userInfo, String plusParams) {
        throw new UnsupportedOperationException();
    }

    public static BaseActivity getActivity(WeShopUserInfoView v) {
        return v.activity;
    }

    public static void trackAction(WeShopUserInfoView v, int actionType) {
        v.trackedAction = actionType;
    }

    public static String getHideAccount(WeShopUserInfoView v) {
        return v.hideAccount;
    }

    public static void setContentOffset(WeShopUserInfoView v, int delta) {
        throw new UnsupportedOperationException();
    }

    public static PullScrollView getScrollHelper(WeShopUserInfoView v) {
        return v.scrollHelper;
    }

    public static void closePanel(WeShopUserInfoView v) {
        throw new UnsupportedOperationException();
    }

    public static View getPanelView(WeShopUserInfoView v) {
        return v.panelView;
    }

    public static View getContentView(WeShopUserInfoView v) {
        return v.contentView;
    }
}
