/*
 * Runs startup. It posts the splash loader, reads the saved login string, then loads content at
 * once or posts a login prompt or an automatic registration. It then blocks on main's latch until
 * some path counts it down. The main screen is shown only if a login string is set by then. Any
 * exception stops loading and posts a StartupErrorRunnable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.main;

public final class StartupRunnable implements Runnable {

	/**
	 * 读取登录状态，等待内容加载完成
	 */
	@Override
	public final void run() {
		try {
			Logger.debug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_First");
			main.handler().post(new SplashLoadRunnable(this));

			SharedPreferences loginPreferences = owner.getSharedPreferences("login", Context.MODE_PRIVATE);
			main.setPrefs(owner, new PreferenceStore(loginPreferences));
			String loginStr = main.getPrefs(owner).getString("loginstr");
			ServerConfig.loginString = loginStr;
			// A saved login string counts as registered. Both branches that find one load content
			// and count down the latch themselves.
			if (!loginStr.equals("") && !main.registered) {
				Logger.info("has reg");
				main.registered = true;
				ServerConfig.loginString = loginStr;
				main.loadContent(owner);
				main.latch().countDown();
				Logger.debug("ZhuiDebug", "latch.countDown()");
			} else {
				// With no saved login, use_default decides: empty shows the login prompt, anything
				// else registers automatically. Neither path counts down the latch here.
				if (loginStr.equals("") && owner.getString(R.string.use_default).equals("")) {
					Logger.info("no reg,no reg");
					main.handler().post(new LoginPromptRunnable(this));
				} else if (loginStr.equals("") && !owner.getString(R.string.use_default).equals("")) {
					Logger.info("no reg,auto reg");
					main.handler().post(new AutoRegisterRunnable(this));
				} else {
					Logger.info("has login");
					ServerConfig.loginString = loginStr;
					main.loadContent(owner);
					main.latch().countDown();
					Logger.debug("ZhuiDebug", "latch.countDown()");
				}
			}
			Logger.debug("ZhuiDebug", "latch.await()");
			main.latch().await();
			Logger.debug("ZhuiDebug", "username = " + loginPreferences.getString("username", ""));
			if (!ServerConfig.loginString.equals("")) {
				main.showMain(owner);
			}
		} catch (Exception e) {
			e.printStackTrace();
			main.setContentLoading(owner, false);
			main.handler().post(new StartupErrorRunnable(this, e));
			return;
		}

		Logger.debug("ZhuiDebug", "StartUpMonitor:ContentLoad_End");
	}

	public StartupRunnable(main activity) {
		owner = activity;
	}

	final main owner;

}
