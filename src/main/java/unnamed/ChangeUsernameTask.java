/*
 * Sends the current password and the wanted user name to the name-edit endpoint on a worker
 * thread. It posts either the server's message or the caught exception to the activity's handler.
 * On success it stores the returned login string in ServerConfig and in the "login" preferences,
 * together with the new name, and then finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.weishequ.client2042837.ChangeUsernameActivity;

import java.net.URLEncoder;

final class ChangeUsernameTask
        implements Runnable
{

    ChangeUsernameTask(ChangeUsernameClickListener changeusernameclicklistener)
    {
        clickListener = changeusernameclicklistener;
    }

    public final void run()
    {
		try
		{
			String password = clickListener.passwordField.getText().toString();
			String newName = clickListener.newNameField.getText().toString();

			ChangeUsernameActivity changeusernameactivity = clickListener.parentLayout.activity;

			// Both values are encoded with the one-argument URLEncoder.encode before the common
			// parameters are appended, so a name such as "a&b" is sent as "a%26b".
			String param =
			
			"?PassWord=" + URLEncoder.encode(password) + "&NewUserName=" + URLEncoder.encode(newName) + ServerConfig.getCommonParams(changeusernameactivity);

			String url = ServerConfig.getBaseUrl(changeusernameactivity, "") + "/passport/UserNameEdit." + ServerConfig.extension + param;

			String response = HttpClient.request(changeusernameactivity, url, 1, false, true);

			// ApiResponse exposes both the status and loginString, and both are read below.
			ApiResponse result = new ApiResponse(response);

			String message = result.status.message;

			// The message is posted before the success check, so it is shown whether or not the
			// change worked.
			ChangeUsernameActivity.getHandler(clickListener.parentLayout.activity).post(new UsernameChangeResultNotifier(this, message));

			if (result.status.success)
			{
				// The in-memory login string and the stored "loginstr" entry are set to the same
				// new value.
				ServerConfig.loginString = result.loginString;
				SharedPreferences prefs = clickListener.parentLayout.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				android.content.SharedPreferences.Editor editor = prefs.edit();
				editor.putString("loginstr", result.loginString);
				// The name is stored exactly as typed; unlike the login flow, it is not trimmed.
				editor.putString("username", newName);
				editor.commit();
				clickListener.parentLayout.activity.finish();
			}
			
			return;
		}
		catch (Exception exception)
		{
			// Any exception, from the fields, the request or parsing, is handed to the UI thread
			// as a UsernameChangeErrorNotifier.
			ChangeUsernameActivity.getHandler(clickListener.parentLayout.activity).post(new UsernameChangeErrorNotifier(this, exception));
			return;
		}
    }

    final ChangeUsernameClickListener clickListener;
}
