/*
 * Sends the trimmed credentials to the login endpoint off the UI thread. On success it stores the
 * returned login string in ServerConfig and in the "login" preferences along with the user name,
 * blanks the saved password, sets RESULT_OK and finishes the activity. On failure it posts the
 * parsed response to the activity's handler, and it posts any exception the same way.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.weishequ.client2042837.LoginActivity;

import java.net.URLEncoder;

final class LoginTask
        implements Runnable
{

    LoginTask(LoginClickListener loginclicklistener, String user, String pass)
    {
        clickListener = loginclicklistener;
        username = user;
        password = pass;
    }

    public final void run()
    {
		try
		{
			LoginActivity loginactivity = clickListener.parentLayout.activity;
			String username = this.username;
			String password = this.password;

			// The values are URL-encoded, so a user name such as "a&b" becomes "u=a%26b". The
			// common parameters from ServerConfig come after the password.
			String param =
			
			"?u=" + URLEncoder.encode(username) + "&p=" + URLEncoder.encode(password) + ServerConfig.getCommonParams(loginactivity);

			String url = ServerConfig.getBaseUrl(loginactivity, "") + "/passport/UserLogin." + ServerConfig.extension + param;

			String response = HttpClient.request(loginactivity, url, 1, false, true);

			ApiResponse result = new ApiResponse(response);

			if (result.status.success)
			{
				ServerConfig.loginString = result.loginString;
				SharedPreferences prefs = clickListener.parentLayout.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				android.content.SharedPreferences.Editor editor = prefs.edit();
				editor.putString("loginstr", result.loginString);
				editor.putString("username", username);
				editor.putString("password", "");
				editor.commit();
				// The result has to be set before finish so that the calling screen receives
				// RESULT_OK.
				clickListener.parentLayout.activity.setResult(Activity.RESULT_OK);
				clickListener.parentLayout.activity.finish();
				
			} else
			{
				// Nothing is posted on success. Only a failed login reaches the UI, as a
				// LoginFailureNotifier that carries the whole parsed result.
				LoginActivity.getHandler(clickListener.parentLayout.activity).post(new LoginFailureNotifier(this, result));
			}
			
			return;
		}
		catch (Exception exception)
		{
			// Any exception, from the request or from parsing, is handed to the UI thread as a
			// LoginErrorNotifier.
			LoginActivity.getHandler(clickListener.parentLayout.activity).post(new LoginErrorNotifier(this, exception));
			return;
		}
    }

    final LoginClickListener clickListener;
    private String username;
    private String password;
}
