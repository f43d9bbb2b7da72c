/*
 * Performs a phone-plus-code login on a worker thread started by PhoneLoginClickListener. It reads
 * both input fields and builds a request URL to the phone-login endpoint with the server's base
 * URL, extension and common parameters. The response text is wrapped in LoginResult2. On success
 * the user is kept in MyApplication and its login string is kept both in ServerConfig and in the
 * "login" preferences, and then LoginSuccessRunnable is posted. On failure LoginFailRunnable is
 * posted, and any exception posts a network-error toast. Every UI effect goes through the login
 * view's main handler because run executes off the UI thread.
 */
package unnamed;

import java.net.URLEncoder;

import org.json.JSONObject;

import android.content.Context;
import android.widget.Toast;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.MyApplication;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopLoginView;

final class LoginRequest implements Runnable {
    LoginRequest(PhoneLoginClickListener loginClickListener2) {
        this.owner = loginClickListener2;
    }

    @Override
    public final void run() {
        try {
            BaseActivity baseActivity = WeShopLoginView.getActivity(this.owner.loginView);
            String phone = WeShopLoginView.getPhoneInput(this.owner.loginView).getText().toString();
            String code = WeShopLoginView.getCodeInput(this.owner.loginView).getText().toString();
            // URLEncoder with UTF-8 escapes the query values, so for example a space in the phone
            // text becomes "+" and a "+" becomes "%2B".
            String url = ServerConfig.getBaseUrl(baseActivity, "") + "/weshop/login/WsUserLoginByPhone." + ServerConfig.extension + "?phone=" + URLEncoder.encode(phone, "UTF-8") + "&code=" + URLEncoder.encode(code, "UTF-8") + ServerConfig.getCommonParams(baseActivity);
            LoginResult2 loginResult2 = new LoginResult2(HttpClient.request(baseActivity, url, 0, true, false));

            if (loginResult2.status.success) {
                MyApplication.loginUser = loginResult2.user;
                // stored as LoginTask and RegRequestRunnable store a login: the app's requests go as this user
                JSONObject user = (JSONObject) loginResult2.user;
                // getString throws JSONException when LoginStr or UserName is missing; that lands
                // in the catch below and shows the network error even though the server reported
                // success.
                ServerConfig.loginString = user.getString("LoginStr");
                // The password is stored as an empty string, and commit writes the preferences
                // synchronously on this worker thread.
                baseActivity.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", ServerConfig.loginString)
                        .putString("username", user.getString("UserName")).putString("password", "").commit();
                WeShopLoginView.getMainHandler(this.owner.loginView).post(new LoginSuccessRunnable(this, loginResult2));
            } else {
                WeShopLoginView.getMainHandler(this.owner.loginView).post(new LoginFailRunnable(this, loginResult2));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            BaseActivity activity = WeShopLoginView.getActivity(this.owner.loginView);
            // The activity is fetched before posting and captured by the lambda that shows the
            // toast.
            WeShopLoginView.getMainHandler(this.owner.loginView).post(() -> Toast.makeText(activity, R.string.inet_error, Toast.LENGTH_SHORT).show());
        }
    }

    final PhoneLoginClickListener owner;
}
