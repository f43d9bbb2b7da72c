/*
 * Fetches the user's info in the background behind a loading dialog. It then either starts an
 * activity with that info or places a user info view in a container. The constructor shows the
 * dialog at once. doInBackground stores the fetch result in userInfo, and onPostExecute acts on it
 * on the UI thread and dismisses the dialog on every path. mode chooses the outcome: 0 starts the
 * activity, 1 starts it for result with request code 60234, a negative value adds a view to the
 * container, and any other positive value only dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.view.WeShopUserInfoView;

public final class UserInfoLoadTask extends AsyncTask {
    private int mode;
    private Context context;
    private ActionItem actionItem;
    private String plusParams;
    private RelativeLayout.LayoutParams layoutParams;
    private LoadingDialog dialog;
    private Intent intent;
    private InnerItem innerItem;
    private LayoutRelative container;
    private UserInfoResult userInfo;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return loadUserInfo();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        UserInfoResult userInfoResult = (UserInfoResult) obj;
        // A null result, as when the fetch threw, shows the generic unknown-error message. A
        // result whose status failed shows that status's own message.
        if (userInfoResult != null) {
            if (userInfoResult.status.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    // The extras carry the action item and, separately, its zid, action id, source
                    // id and action param, plus plusParams and innerItem.
                    this.intent.putExtra("UserInfo", this.userInfo);
                    this.intent.putExtra("PlusParams", this.plusParams);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", actionItem.zid);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    // Unless keepHistory is set, the started activity is not kept in history.
                    if (!this.actionItem.keepHistory) {
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    if (this.mode == 0) {
                        this.context.startActivity(this.intent);
                    } else if (this.mode == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }
                } else {
                    // In this branch context is cast to BaseActivity for bind, so it must be one
                    // when mode is negative.
                    WeShopUserInfoView userInfoView = new WeShopUserInfoView(this.context);
                    userInfoView.setLayoutParams(this.layoutParams);
                    userInfoView.bind((BaseActivity) this.context, this.userInfo, this.plusParams);
                    this.container.addView(userInfoView);
                }
            } else {
                ActionDispatcher.showError((Activity) this.context, userInfoResult.status.message, userInfoResult.status);
            }
        } else {
            ActionDispatcher.showError((Activity) this.context, this.context.getString(R.string.msg_unknown_error), null);
        }
        this.dialog.dismiss();
        super.onPostExecute(userInfoResult);
    }

    /**
     * The dialog is created and shown here, so the task must be built on the UI thread. context
     * must be an Activity, because error display and mode 1 cast it.
     */
    public UserInfoLoadTask(Context context, ActionItem actionItem, String params, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        this.plusParams = params;
        this.dialog = LoadingDialog.create(context);
        this.dialog.show();
    }

    private UserInfoResult loadUserInfo() {
        try {
            // Any exception is printed and swallowed, which leaves userInfo null and leads
            // onPostExecute to the unknown-error path.
            this.userInfo = ApiClient.fetchUserInfo(this.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.userInfo;
    }
}
