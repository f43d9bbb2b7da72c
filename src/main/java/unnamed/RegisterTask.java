/*
 * Registers an account automatically in the background. doInBackground stores the parsed
 * RegResult, its success flag and its message in fields that onPostExecute later reads on the UI
 * thread. On success it saves the login string, username and password and releases the startup
 * latch. When the use_default string is empty, a dialog also shows the new credentials.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.main;

public final class RegisterTask extends AsyncTask<Object, Object, Object> {
	Context context;
	/**
	 * 注册信息
	 */
	RegResult result;
	/**
	 * Stays false unless the reply parses and reports success. A thrown exception therefore counts
	 * as a failed registration.
	 */
	private boolean registered = false;
	private String dialogTitle;

	public RegisterTask(Context context) {
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			String url = ServerConfig.getBaseUrl(context, "") + "/passport/UserRegAuto." + ServerConfig.extension + "?DevName="
					+ context.getString(R.string.dev_name) + ServerConfig.getCommonParams(context);
			result = new RegResult(HttpClient.request(context, url, 0, false, true));
			registered = result.status.success;
			dialogTitle = result.status.message;
			return registered;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return registered;
	}

	/**
	 * 该方法运行在UI线程中,此处UI线程为main
	 */
	protected final void onPostExecute(Object reg) {
		if (registered) {
			// 注册成功后
			ServerConfig.loginString = result.loginStr;
			String password = result.password;
			if (context.getString(R.string.use_default).equals("")) {
				// 显示注册信息
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setIcon(2130837662);
				builder.setTitle(dialogTitle);
				builder.setMessage(context.getString(R.string.register_title) + "：\n\n"
						+ context.getString(R.string.login_username) + "：" + result.username + context.getString(R.string.login_password) + "："
						+ password + "\n\n" + context.getString(R.string.register_alert));
				builder.show();
			}
			// These "login" preferences are the store StartupRunnable reads at launch, so the next
			// start finds loginstr set and skips registration.
			SharedPreferences prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("loginstr", result.loginStr);
			editor.putString("username", result.username);
			editor.putString("password", password);
			// commit writes the values synchronously, before main.loadContent runs.
			editor.commit();
			main.registered = true;

			Logger.info("reg success");

			main.loadContent(context);

			// Counts down only on success; a failed registration keeps StartupRunnable waiting on the
			// latch while RegisterErrorRunnable offers to register again.
			main.latch().countDown();
			Logger.debug("ZhuiDebug", "latch.countDown()");

		} else {
			// The retry shows the server's message, or the network error when no answer came.
			main.handler().post(new RegisterErrorRunnable(this));
		}
		super.onPostExecute(reg);
	}

}
