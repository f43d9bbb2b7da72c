/*
 * Sends the push token to the server, then starts the push service chosen by the push_mode string.
 * The token is sent only in socket mode, and only when it has not been sent or differs from the
 * stored TSID. Any exception clears TSID and haveSend, so the next run sends again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.weishequ.client2042837.CheckNewService;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.main;
import cn.zhui.push.TuisongService;

public final class PushRegisterRunnable implements Runnable {

	@Override
	public final void run() {
		try {
			Logger.info("mSPUtil.getBoolean(haveSend) = " + main.getSpUtil().getBoolean("haveSend"));
			Logger.info("mSPUtil.getString(TSID) = " + main.getSpUtil().getString("TSID"));
			Logger.info("TSID = " + main.token);
			// 提交给服务器
			if (!main.getSpUtil().getBoolean("haveSend")
					|| !main.getSpUtil().getString("TSID").equals(main.token)) {
				if (context.getString(R.string.push_mode).equals("socket")) {
					Logger.info("sendToken");
					String url = ServerConfig.getBaseUrl(context, "") + "/apns/Bind." + ServerConfig.extension + "?TOKEN="
							+ main.token + ServerConfig.getCommonParams(context);
					// TSID and haveSend are stored only after the request and its parsing return
					// without throwing.
					new LoginResult(HttpClient.request(context, url, 0, false, true));
					main.getSpUtil().putString("TSID", main.token);
					main.getSpUtil().putBoolean("haveSend", true);
					Logger.info("saveToken");
				}
			}
				Logger.info("startService");
				// Each mode starts its own service only when that service is not already running.
				// A push_mode other than http or socket starts none.
				if (context.getString(R.string.push_mode).equals("http")) {
					if (!main.isServiceRunning(context, "cn.weishequ.client2042837.CheckNewService")) {
						context.startService(new Intent(context, CheckNewService.class));
					}
				}
				if (context.getString(R.string.push_mode).equals("socket")) {
					if (!main.isServiceRunning(context, "cn.zhui.push.TuisongService")) {
						context.startService(new Intent(context, TuisongService.class));
					}
				}
			Logger.info("startServiceOK");
		} catch (Exception e) {
			e.printStackTrace();
			main.getSpUtil().putString("TSID", "");
			main.getSpUtil().putBoolean("haveSend", false);
		}
	}

	public PushRegisterRunnable(Context c) {
		context = c;
	}
	private Context context;
}
