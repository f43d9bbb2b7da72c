/*
 * Runs a share request on a worker thread for the item at the given position. A sharing flag on
 * the activity is checked first, and the run is skipped when the flag is already set. The flag is
 * set here and cleared on failure; a success finishes the activity instead. The request URL
 * carries the URL-encoded action parameters, title, share type, image URL and description plus the
 * common parameters, and the reply is stored as the activity's share result. A successful status
 * opens BaseActivity and finishes; an unsuccessful status or an exception dismisses the dialog and
 * posts a message runnable to the handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.ShareActivity;

import java.net.URLEncoder;

final class ShareRunnable
    implements Runnable {
    final ShareItemClickListener listener;
    private int position;

    ShareRunnable(ShareItemClickListener listener, int position) {
        super();
        this.listener = listener;
        this.position = position;
    }

    public final void run() {
        try{
            if(!ShareActivity.isSharing(listener.activity)) {
                ShareActivity.setSharing(listener.activity, true);
                ShareActivity activity = listener.activity;
                Context context = listener.activity.getBaseContext();
                String actionParam = ShareActivity.getShareAction(listener.activity).toParamString();
                String title = ShareActivity.getShareTitle(listener.activity);
                int shareType = ShareActivity.getShareItems(listener.activity).get(position).shareType;
                String imageUrl = ShareActivity.getShareImageUrl(listener.activity);
                String description = ShareActivity.getShareDescription(listener.activity);
                String url = (new StringBuilder())
                        .append(ServerConfig.getBaseUrl(context, "")).append("/content/share2aiidnew.")
                        .append(ServerConfig.extension).append("?")
                        .append((new StringBuilder()).append("ActionItem=").append(URLEncoder.encode(actionParam))
                                .append("&title=").append(URLEncoder.encode(title))
                                .append("&sharetype=").append(shareType).append("&imgurl=").append(URLEncoder.encode(imageUrl))
                                .append("&description=").append(URLEncoder.encode(description)).append(ServerConfig.getCommonParams(context))
                                .toString()).toString();
                ShareActivity.setShareResult(activity, new ActionData(HttpClient.request(context, url, 0, true, false)));
                if(ShareActivity.getShareResult(listener.activity).status.success) {
                    Intent intent = new Intent(listener.activity.getBaseContext(), BaseActivity.class);
                    ActionItem actionItem = new ActionItem();
                    // The new activity gets a bare ActionItem with actionType 3, plus the share
                    // result and the share type as extras.
                    actionItem.actionType = 3;
                    intent.putExtra("ActionItem", actionItem);
                    intent.putExtra("ApiFormShowList", ShareActivity.getShareResult(listener.activity));
                    intent.putExtra("ShareType", ShareActivity.getShareItems(listener.activity).get(position).shareType);
                    listener.activity.startActivity(intent);
                    ShareActivity.getLoadingDialog(listener.activity).dismiss();
                    listener.activity.finish();
                } else {
                    ShareActivity.getLoadingDialog(listener.activity).dismiss();
                    // Clearing the flag lets a later tap start a new share.
                    ShareActivity.setSharing(listener.activity, false);
                    ShareActivity.getHandler(listener.activity).post(new
                        ShareFailRunnable(this));
                }
            }
        }catch(Exception exception) {
            ShareActivity.getLoadingDialog(listener.activity).dismiss();
            // Cleared here as well, so a share can be tried again after an exception.
            ShareActivity.setSharing(listener.activity, false);
            ShareActivity.getHandler(listener.activity).post(new
                ShareErrorRunnable(this, exception));
            exception.printStackTrace();
        }
    }
}
