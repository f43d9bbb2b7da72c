/*
 * Builds the user centre page from the user_centre layout and gives each of its controls a
 * listener object that receives this view. Those listeners can reach back in through the static
 * methods. These return the activity, the hide-account string and the scroll, panel and content
 * views, and they can also shift the content or record an action type. bind must run before any of
 * them, since it sets every field those getters return. closePanel swaps this page for a newly
 * dispatched one, and the result listener set in bind ends this screen on a logout result.
 */
package cn.weishequ.client2042837.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.PullScrollView;
import cn.weishequ.client2042837.component.RoundImageView;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActionRequestClickListener;
import unnamed.AvatarLoadRunnable;
import unnamed.DensityUtils;
import unnamed.FilterTypeEightClickListener;
import unnamed.FilterTypeFiveClickListener;
import unnamed.FilterTypeFourClickListener;
import unnamed.FilterTypeSixClickListener;
import unnamed.FilterTypeThreeClickListener;
import unnamed.HideAccountClickListener;
import unnamed.HomepageRequestClickListener;
import unnamed.UserCentreInfo;
import unnamed.UserInfoFirstLinkClickListener;
import unnamed.UserInfoFourthLinkClickListener;
import unnamed.UserInfoResult;
import unnamed.UserInfoSecondLinkClickListener;
import unnamed.UserInfoThirdLinkClickListener;
import unnamed.UserInfoTouchListener;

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

    /** plusParams: "1" when the account is hidden, "0" otherwise (as the home menu passes it). */
    public void bind(BaseActivity activity, UserInfoResult userInfo, String plusParams) {
        this.activity = activity;
        // Stored as given, and passed again as the extra string when closePanel dispatches the
        // reload.
        hideAccount = plusParams;
        UserCentreInfo info = userInfo.info;
        // The layout is inflated into this view itself, so the findViewById calls below search its
        // own children.
        inflate(activity, R.layout.user_centre, this);
        scrollHelper = (PullScrollView) findViewById(R.id.user_centre_scroll);
        scrollHelper.setOnTouchListener(new UserInfoTouchListener(this));
        panelView = findViewById(R.id.user_centre_panel);
        contentView = findViewById(R.id.user_centre_content);
        ((LayoutParams) contentView.getLayoutParams()).topMargin = -DensityUtils.dipToPx(activity, 150.0F);
        ((TextView) findViewById(R.id.user_centre_name)).setText(info.profile.name);
        findViewById(R.id.user_centre_header).setOnClickListener(new HomepageRequestClickListener(this, info));
        // Posted, so the avatar work runs on the UI thread after bind returns.
        post(new AvatarLoadRunnable(this, info, (RoundImageView) findViewById(R.id.user_centre_avatar)));
        findViewById(R.id.user_centre_filter_3).setOnClickListener(new FilterTypeThreeClickListener(this));
        findViewById(R.id.user_centre_filter_4).setOnClickListener(new FilterTypeFourClickListener(this));
        findViewById(R.id.user_centre_filter_5).setOnClickListener(new FilterTypeFiveClickListener(this));
        findViewById(R.id.user_centre_filter_6).setOnClickListener(new FilterTypeSixClickListener(this));
        findViewById(R.id.user_centre_filter_8).setOnClickListener(new FilterTypeEightClickListener(this));
        findViewById(R.id.user_centre_dynamics).setOnClickListener(new ActionRequestClickListener(this));
        findViewById(R.id.user_centre_settings).setOnClickListener(new HideAccountClickListener(this));
        link(R.id.user_centre_link_1, info.linkOne.url, new UserInfoFirstLinkClickListener(this, info));
        link(R.id.user_centre_link_2, info.linkTwo.text, new UserInfoSecondLinkClickListener(this, info));
        link(R.id.user_centre_link_3, info.linkThree.url, new UserInfoThirdLinkClickListener(this, info));
        link(R.id.user_centre_link_4, info.linkTwo.url, new UserInfoFourthLinkClickListener(this, info));
        // the options screen's logout (10099) goes back to the home screen, which handles it
        activity.resultListener = (requestCode, resultCode, data) -> {
            // Any other result is ignored; a logout finishes this screen and passes on the same
            // data.
            if (resultCode == 10099) {
                getActivity(this).setResult(10099, data);
                getActivity(this).finish();
            }
        };
    }

    /**
     * action must be non-null, because its title becomes the row's text.
     */
    private void link(int id, ActionItem action, OnClickListener listener) {
        ((TextView) findViewById(id)).setText(action.title);
        findViewById(id).setOnClickListener(listener);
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

    /** Moves the content's top edge by delta pixels. */
    public static void setContentOffset(WeShopUserInfoView v, int delta) {
        // Adds to the current margin, so calls accumulate; e.g. -300 moved by 40 and then by -10
        // ends at -270. Setting the params again is what makes the change take effect.
        LayoutParams params = (LayoutParams) v.contentView.getLayoutParams();
        params.topMargin += delta;
        v.contentView.setLayoutParams(params);
    }

    public static PullScrollView getScrollHelper(WeShopUserInfoView v) {
        return v.scrollHelper;
    }

    /** A pull past the panel reloads the user centre: a new one takes this one's place in the page. */
    public static void closePanel(final WeShopUserInfoView v) {
        // The parent is read before dispatching and the removal is posted. So the new page is
        // added while this one is still in place, and this one leaves only afterwards.
        v.panelView.setVisibility(GONE);
        final ViewGroup page = (ViewGroup) v.getParent();
        // A container is passed, so ActionDispatcher picks mode -1 and hands the sliding menu and
        // these full-size params to the action's handler.
        ActionDispatcher.dispatch(v.activity, v.activity.currentAction, v.hideAccount, v.activity.slidingMenu,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        v.post(() -> page.removeView(v));
    }

    public static View getPanelView(WeShopUserInfoView v) {
        return v.panelView;
    }

    public static View getContentView(WeShopUserInfoView v) {
        return v.contentView;
    }
}
