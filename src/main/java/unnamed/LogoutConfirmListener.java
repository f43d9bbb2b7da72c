package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener
    implements android.content.DialogInterface.OnClickListener {
    private LogoutClickListener listener;

    LogoutConfirmListener(LogoutClickListener logoutclicklistener) {
        super();
        listener = logoutclicklistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        ServerConfig.loginString = "";
        SharedPreferences.Editor editor = listener.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putString("loginstr", "");
        editor.putString("username", "");
        editor.putString("password", "");
        editor.commit();
        listener.view.activity.setResult(1);
        SharedPreferences sharedpreferences = listener.view.activity.getBaseContext().getSharedPreferences("cn.weishequ.client2042837_preferences", Context.MODE_PRIVATE);
        PreferenceStore localPreferenceStore = new PreferenceStore(sharedpreferences);
        localPreferenceStore.putString("TSID", "");
        localPreferenceStore.putBoolean("haveSend", false);
        listener.view.activity.finish();
    }
}
