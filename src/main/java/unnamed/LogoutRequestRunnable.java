/*
 * Sends the logout request on a worker thread and reports back through the activity's handler. The
 * URL is built from the base URL, the logout path, the configured extension and the common
 * parameters, and the StatusInfo object is read from the JSON reply. A successful status posts
 * LogoutSuccessRunnable. An unsuccessful status or any exception posts LogoutFailureRunnable, so
 * the progress dialog is dismissed on every path.
 */
package unnamed;

import cn.weishequ.client2042837.OptionListActivity;

final class LogoutRequestRunnable
    implements Runnable {
    final LogoutDialogListener listener;

    LogoutRequestRunnable(LogoutDialogListener logoutDialogListener) {
        super();
        listener = logoutDialogListener;
    }

    public final void run() {
        try{
            OptionListActivity activity = listener.holder.owner.activity;
            String url = ServerConfig.getBaseUrl(activity, "");
            url = (new StringBuilder()).append(url).append("/weshop/login/WsUserLogout.").append(ServerConfig.extension).append("?").append(ServerConfig.getCommonParams(activity)).toString();
            ApiResult result = new ApiResult(new org.json.JSONObject(HttpClient.request(activity, url, 0, true, false)).getJSONObject("StatusInfo"));
            if(result.success)
                listener.holder.owner.activity.handler.post(new LogoutSuccessRunnable(this));
            else
                listener.holder.owner.activity.handler.post(new LogoutFailureRunnable(this));
        }catch(Exception exception) {
            exception.printStackTrace();
            listener.holder.owner.activity.handler.post(new LogoutFailureRunnable(this));
        }
    }
}
