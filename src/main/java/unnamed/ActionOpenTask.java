/*
 * Loads a personal-center page on a background thread and then either opens it in a new screen or
 * embeds it in a given container. The constructor shows a loading dialog right away, before
 * execute is called. doInBackground runs loadPage, which stores the response in homeResult.
 * onPostExecute then reads that field on the UI thread and picks one of three outcomes: start
 * BaseActivity with the page as extras, add a WeShopPersonalCenterView to the container, or show
 * an error through ActionDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

public final class ActionOpenTask extends AsyncTask {
    /**
     * The dialog created here stays on screen until onPostExecute dismisses it, so the task must
     * be executed once it is constructed.
     */
    public ActionOpenTask(Context context, ActionItem actionItem, int actionType, InnerItem innerItem, LayoutRelative layoutRelative, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.actionItem = actionItem;
        this.actionType = actionType;
        this.innerItem = innerItem;
        this.container = layoutRelative;
        this.layoutParams = layoutParams;
        this.dialog = LoadingDialog.create(this.context);
        this.dialog.show();
    }

    @Override
    protected final Object doInBackground(Object... objArr) {
        // loadPage returns the value it also stores in homeResult, and onPostExecute branches on
        // that field rather than on this return value.
        return loadPage();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // The cast result is only handed on to the superclass; every decision below reads
        // homeResult.
        PersonalCenterData result = (PersonalCenterData) obj;

        // A null homeResult means the request threw inside loadPage or returned null, so a generic
        // string resource is shown instead of a server message.
        if (this.homeResult != null) {
            if (this.homeResult.status.success) {
                // Non-negative action types open a new activity; otherwise the page is embedded in the container
                if (this.actionType >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    // The whole page result and each field of the action item travel as separate
                    // extras, so the started activity needs no second request.
                    this.intent.putExtra("HomePage", this.homeResult);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zid);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);

                    // With Intent.FLAG_ACTIVITY_NO_HISTORY the page leaves the
                    // back stack once left.
                    if (!this.actionItem.keepHistory) {
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }

                    // Type 0 starts the activity and type 1 starts it for a result with request
                    // code 60234; any other positive type builds the intent but starts nothing.
                    if (this.actionType == 0) {
                        this.context.startActivity(this.intent);
                    } else if (this.actionType == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }
                } else {
                    // The embedded path needs the context to be a BaseActivity and needs container
                    // to be non-null.
                    WeShopPersonalCenterView personalCenterView = new WeShopPersonalCenterView(this.context);
                    personalCenterView.setLayoutParams(this.layoutParams);
                    personalCenterView.bind((BaseActivity) this.context, this.actionItem, this.homeResult);
                    this.container.addView(personalCenterView);
                }
            } else {
                // A response that parsed but reports failure shows the server's own message and
                // passes its status along.
                ActionDispatcher.showError((Activity) this.context, this.homeResult.status.message, this.homeResult.status);
            }
        } else {
            ActionDispatcher.showError((Activity) this.context, this.context.getString(2131165199), null);
        }

        // This runs after every branch, so the loading dialog closes whatever the outcome.
        this.dialog.dismiss();
        super.onPostExecute(result);
    }

    private PersonalCenterData loadPage() {
        try {
            // The call passes the action parameter plus 1 and 20 as its last two arguments.
            this.homeResult = ApiClient.getPersonalCenter(this.context, this.actionItem.actionParam, 1, 20);
        } catch (Exception exception) {
            // After an exception homeResult keeps its earlier value, which is null for a new task,
            // and onPostExecute reports that as the generic error.
            exception.printStackTrace();
            this.dialog.dismiss();
        }

        return this.homeResult;
    }

    private ActionItem actionItem;
    private Context context;
    private int actionType;
    private Intent intent;
    private LoadingDialog dialog;
    /**
     * Written on the background thread in loadPage and read on the UI thread in onPostExecute.
     */
    private PersonalCenterData homeResult;
    private InnerItem innerItem;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;
}
