/*
 * Fetches the first page of friend dynamics (page 1, 20 items) off the UI thread, then either
 * shows it in place or opens BaseActivity with it. The constructor shows a loading dialog at once.
 * doInBackground stores the API result in a field, and onPostExecute reads that field on the UI
 * thread, picks a branch from mode and dismisses the dialog. A negative mode adds a new
 * WeShopFriendDynamicView to the given container. Mode 0 starts the activity and mode 1 starts it
 * for a result. Any other non-negative mode builds the intent but starts nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.view.WeShopFriendDynamicView;

public final class FriendDynamicLoadTask extends AsyncTask {

    /**
     * Set by loadFriendDynamic on the worker thread and read back by onPostExecute; it stays null
     * when the request throws.
     */
    private FriendDynamicList result;
    private Context context;
    private ActionItem actionItem;
    private int mode;
    private InnerItem innerItem;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;
    private LoadingDialog loadingDialog;
    private Intent intent;

    @Override
    protected final Object doInBackground(Object[] arg0) {
        return loadFriendDynamic();
    }

    public FriendDynamicLoadTask(Context context, ActionItem actionItem, int mode,
            InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        // Building the task already shows the dialog, before execute is called.
        loadingDialog = LoadingDialog.create(context);
        loadingDialog.show();
    }

    private FriendDynamicList loadFriendDynamic() {
        try {
            // Any exception leaves result null, which onPostExecute reports with the generic
            // string resource.
            result = ApiClient.getFriendDynamics(context, 1, 20);
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
        }
        return result;
    }

    @Override
    protected final void onPostExecute(Object o) {
        FriendDynamicList result = (FriendDynamicList) o;
        // The field, not the parameter, decides the branch; both are the same object, since
        // doInBackground returns the field.
        if (null != this.result) {
            if (this.result.status.success) {
                if (mode < 0) {
                    WeShopFriendDynamicView friendDynamicView = new WeShopFriendDynamicView(context);
                    friendDynamicView.setLayoutParams(layoutParams);
                    // setData takes the context cast to BaseActivity, so the inline branch needs a
                    // task built with one.
                    friendDynamicView.setData((BaseActivity) context, this.result);
                    container.addView(friendDynamicView);
                } else {
                    intent = new Intent(context, BaseActivity.class);
                    intent.putExtra("FriendDynamicList", this.result);
                    intent.putExtra("ActionItem", actionItem);
                    // The ActionItem is sent whole, and its zid, actionId, sourceId and
                    // actionParam are also copied as separate extras.
                    intent.putExtra("ZID", actionItem.zid);
                    intent.putExtra("ActionID", actionItem.actionId);
                    intent.putExtra("SourceID", actionItem.sourceId);
                    intent.putExtra("ActionParam", actionItem.actionParam);
                    intent.putExtra("InnerItem", innerItem);
                    // Without keepHistory, the opened activity is flagged not to stay in the back
                    // stack.
                    if (!actionItem.keepHistory) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    if (mode == 0) {
                        context.startActivity(intent);
                    } else if (mode == 1) {
                        ((Activity) context).startActivityForResult(intent,
                                60234);
                    }
                }

            } else {
                // A response with a failed status shows the server's message together with that
                // status.
                ActionDispatcher.showError((Activity) context, this.result.status.message,
                        this.result.status);
            }
        } else {
            // With no result at all, a string resource is shown with a null status.
            ActionDispatcher.showError((Activity) context, context.getString(2131165199),
                    null);
        }
        // Reached on every path through onPostExecute, so the dialog from the constructor is
        // closed.
        loadingDialog.dismiss();
        super.onPostExecute(result);
    }
}
