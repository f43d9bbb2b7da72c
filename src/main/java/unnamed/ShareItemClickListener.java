/*
 * Starts a share when an option is tapped. Share types 1 and 2 go ahead only if
 * MyApplication.wxApi is null or reports its app as installed; otherwise a message is shown
 * instead. For example, type 1 with a non-null wxApi whose app is not installed shows the message.
 * When the check passes, a new loading dialog is created and shown, and ShareRunnable runs on a
 * new thread with the tapped position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.weishequ.client2042837.MyApplication;
import cn.weishequ.client2042837.ShareActivity;

public final class ShareItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ShareActivity activity;

    public ShareItemClickListener(ShareActivity shareactivity) {
        super();
        activity = shareactivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if((ShareActivity.getShareItems(activity).get(position).shareType != 1 && ShareActivity.getShareItems(activity).get(position).shareType != 2)
            || MyApplication.wxApi == null || MyApplication.wxApi.isWXAppInstalled()) {
            ShareActivity.setLoadingDialog(activity, LoadingDialog.create(activity));
            ShareActivity.getLoadingDialog(activity).show();
            (new Thread(new ShareRunnable(this, position))).start();
        } else {
            ShareActivity.showMessage(activity, activity, activity.getString(2131165521));
        }
    }
}
