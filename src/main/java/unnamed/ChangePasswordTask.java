/*
 * Sends the old and new password to the server's password-edit endpoint on a worker thread. It
 * posts either the server's message or the caught exception to the activity's handler, which shows
 * it on the UI thread. On success it blanks the stored password and closes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.weishequ.client2042837.ChangePasswordActivity;

import java.net.URLEncoder;

final class ChangePasswordTask
        implements Runnable
{

    ChangePasswordTask(ChangePasswordClickListener changepasswordclicklistener)
    {
        clickListener = changepasswordclicklistener;
    }

    public final void run()
    {
		try
		{
			String oldPassword = clickListener.oldPasswordField.getText().toString();
			String newPassword = clickListener.newPasswordField.getText().toString();

			ChangePasswordActivity changepasswordactivity = clickListener.parentLayout.activity;

			// Both values are encoded with the one-argument URLEncoder.encode, so a "&" in a
			// password becomes "%26" and cannot split the query. The common parameters from
			// ServerConfig follow them.
			String param =
			
			"?OldPassWord=" + URLEncoder.encode(oldPassword) + "&NewPassWord=" + URLEncoder.encode(newPassword) + ServerConfig.getCommonParams(changepasswordactivity);
			
			String url = ServerConfig.getBaseUrl(changepasswordactivity, "") + "/passport/UserPswEdit." + ServerConfig.extension + param;
			
			String response = HttpClient.request(changepasswordactivity, url, 1, false, true);
			
			LoginResult result = new LoginResult(response);
			
			String message = result.status.message;
			
			// The message is posted before the success check, so the user sees it on both success
			// and failure.
			ChangePasswordActivity.getHandler(clickListener.parentLayout.activity).post(new PasswordChangeResultNotifier(this, message));
			
			if (result.status.success)
			{
				// Only the saved "password" entry in the "login" preferences is blanked; any other
				// stored login values stay.
				SharedPreferences prefs = clickListener.parentLayout.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				android.content.SharedPreferences.Editor editor = prefs.edit();
				editor.putString("password", "");
				editor.commit();
				clickListener.parentLayout.activity.finish();
			}
			
			return;
			
		}
		catch (Exception exception)
		{
			// Any exception, from reading the fields, making the request or parsing the response,
			// ends up here and is handed to the UI thread as a PasswordChangeErrorNotifier.
			ChangePasswordActivity.getHandler(clickListener.parentLayout.activity).post(new PasswordChangeErrorNotifier(this, exception));
			return;
		}
    }

    final ChangePasswordClickListener clickListener;
}
