/*
 * Sends a registration request on a worker thread. The URL is built from the base URL, the
 * registration path, the extension, the URL-encoded user name and password, and the common
 * parameters. Phone and e-mail are appended only when they are non-empty. On a successful status
 * it stores the returned login string in memory and in the login preferences, along with the user
 * name and a blank password, then sets RESULT_OK and finishes the activity. An unsuccessful status
 * is shown on the UI thread through ActionDispatcher.showError, and any exception shows the
 * network error string there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.RegActivity;

import java.net.URLEncoder;

final class RegRequestRunnable
    implements Runnable {
    private RegSubmitListener listener;
    private String userName;
    private String password;
    private String phone;
    private String email;

    RegRequestRunnable(RegSubmitListener regsubmitlistener, String name, String pass, String phoneNumber, String emailAddress) {
        super();
        listener = regsubmitlistener;
        userName = name;
        password = pass;
        phone = phoneNumber;
        email = emailAddress;
    }

    public final void run() {
        try {
            RegActivity reg = listener.view.activity;
            String userName = this.userName;
            String password = this.password;
            String phone = this.phone;
            String email = this.email;
            String url = (new StringBuilder())
                    .append(ServerConfig.getBaseUrl(reg, "")).append("/passport/UserReg.")
                    .append(ServerConfig.extension).append("?")
                    .append((new StringBuilder()).append("UserName=").append(URLEncoder.encode(userName))
                            .append("&PassWord=").append(URLEncoder.encode(password)).append(ServerConfig.getCommonParams(reg))
                            .toString()).toString();
            if(phone != null && !phone.equals("")) {
                url = (new StringBuilder(String.valueOf(url))).append("&UserPhone=").append(URLEncoder.encode(phone)).toString();
            }
            if(email != null && !email.equals("")) {
                url = (new StringBuilder(String.valueOf(url))).append("&UserEmail=").append(URLEncoder.encode(email)).toString();
            }
            ApiResponse response = new ApiResponse(HttpClient.request(reg, url, 1, false, true));
            if(response.status.success) {
                ServerConfig.loginString = response.loginString;
                SharedPreferences.Editor editor = listener.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                editor.putString("loginstr", response.loginString);
                editor.putString("username", userName);
                // Only the user name is stored. The password entry is blanked, and UserInfoView
                // then shows its placeholder string for it.
                editor.putString("password", "");
                editor.commit();
                listener.view.activity.setResult(Activity.RESULT_OK);
                listener.view.activity.finish();
            } else {
                reg.runOnUiThread(() -> ActionDispatcher.showError(reg, null, response.status));
            }
        }
        catch(Exception exception) {
            exception.printStackTrace();
            listener.view.activity.runOnUiThread(() -> ActionDispatcher.showError(listener.view.activity, listener.view.activity.getString(R.string.inet_error), null));
        }
    }
}
