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

    ShareRunnable(ShareItemClickListener shareitemclicklistener, int i) {
        super();
        listener = shareitemclicklistener;
        position = i;
    }

    public final void run() {
        try{
            if(!ShareActivity.isSharing(listener.activity)) {
                ShareActivity.setSharing(listener.activity, true);
                ShareActivity sa = listener.activity;
                Context context = listener.activity.getBaseContext();
                String s = ShareActivity.getShareAction(listener.activity).toParamString();
                String s1 = ShareActivity.getShareTitle(listener.activity);
                int i = ShareActivity.getShareItems(listener.activity).get(position).shareType;
                String s2 = ShareActivity.getShareImageUrl(listener.activity);
                String s3 = ShareActivity.getShareDescription(listener.activity);
                String s4 = (new StringBuilder())
                        .append(ServerConfig.getBaseUrl(context, "")).append("/content/share2aiidnew.")
                        .append(ServerConfig.extension).append("?")
                        .append((new StringBuilder()).append("ActionItem=").append(URLEncoder.encode(s))
                                .append("&title=").append(URLEncoder.encode(s1))
                                .append("&sharetype=").append(i).append("&imgurl=").append(URLEncoder.encode(s2))
                                .append("&description=").append(URLEncoder.encode(s3)).append(ServerConfig.getCommonParams(context))
                                .toString()).toString();
                ShareActivity.setShareResult(sa, new ActionData(HttpClient.request(context, s4, 0, true, false)));
                if(ShareActivity.getShareResult(listener.activity).status.success) {
                    Intent intent = new Intent(listener.activity.getBaseContext(), BaseActivity.class);
                    ActionItem actionitem = new ActionItem();
                    actionitem.actionType = 3;
                    intent.putExtra("ActionItem", actionitem);
                    intent.putExtra("ApiFormShowList", ShareActivity.getShareResult(listener.activity));
                    intent.putExtra("ShareType", ShareActivity.getShareItems(listener.activity).get(position).shareType);
                    listener.activity.startActivity(intent);
                    ShareActivity.getLoadingDialog(listener.activity).dismiss();
                    listener.activity.finish();
                } else {
                    ShareActivity.getLoadingDialog(listener.activity).dismiss();
                    ShareActivity.setSharing(listener.activity, false);
                    ShareActivity.getHandler(listener.activity).post(new
                        ShareSuccessRunnable(this));
                }
            }
        }catch(Exception exception) {
            ShareActivity.getLoadingDialog(listener.activity).dismiss();
            ShareActivity.setSharing(listener.activity, false);
            ShareActivity.getHandler(listener.activity).post(new
                ShareErrorRunnable(this, exception));
            exception.printStackTrace();
        }
    }
}
