package unnamed;

import cn.weishequ.client2042837.OptionListActivity;

final class LogoutRequestRunnable
    implements Runnable {
    final LogoutDialogListener listener;

    LogoutRequestRunnable(LogoutDialogListener logoutdialoglistener) {
        super();
        listener = logoutdialoglistener;
    }

    public final void run() {
        try{
            OptionListActivity option = listener.holder.owner.activity;
            String s = ServerConfig.getBaseUrl(option, "");
            s = (new StringBuilder()).append(s).append("/weshop/login/WsUserLogout.").append(ServerConfig.extension).append("?").append(ServerConfig.getCommonParams(option)).toString();
            ApiResult result = new ApiResult(new org.json.JSONObject(HttpClient.request(option, s, 0, true, false)).getJSONObject("StatusInfo"));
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
