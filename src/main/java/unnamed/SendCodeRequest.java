/*
 * Asks the server to send a verification code to the entered phone number, on a worker thread
 * started by SendCodeClickListener. The request URL carries the URL-encoded phone number plus the
 * common parameters. The StatusInfo object of the JSON response becomes an ApiResult. Only a
 * failure is reported, through SendCodeResultRunnable posted to the main handler, and any
 * exception posts the network-error message.
 */
package unnamed;

import java.net.URLEncoder;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopLoginView;

final class SendCodeRequest implements Runnable {
    SendCodeRequest(SendCodeClickListener sendCodeClickListener) {
        this.owner = sendCodeClickListener;
    }

    @Override
    public final void run() {
        try {
            BaseActivity baseActivity = WeShopLoginView.getActivity(this.owner.loginView);
            String phone = WeShopLoginView.getPhoneInput(this.owner.loginView).getText().toString();
            String url = ServerConfig.getBaseUrl(baseActivity, "") + "/weshop/login/WsUserLoginSendPhoneCode." + ServerConfig.extension + "?phone=" + URLEncoder.encode(phone, "UTF-8") + ServerConfig.getCommonParams(baseActivity);
            // The response must be a JSON object holding a StatusInfo object; otherwise a
            // JSONException goes to the catch and the network error is shown.
            ApiResult apiResult = new ApiResult(new org.json.JSONObject(HttpClient.request(baseActivity, url, 0, true, false)).getJSONObject("StatusInfo"));

            // Success shows nothing, since the countdown already started on the click.
            if (!apiResult.success) {
                WeShopLoginView.getMainHandler(this.owner.loginView).post(new SendCodeResultRunnable(this, apiResult));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            BaseActivity activity = WeShopLoginView.getActivity(this.owner.loginView);
            WeShopLoginView.getMainHandler(this.owner.loginView).post(() -> WeShopLoginView.showMessage(this.owner.loginView, activity, activity.getString(R.string.inet_error)));
        }
    }

    final SendCodeClickListener owner;
}
