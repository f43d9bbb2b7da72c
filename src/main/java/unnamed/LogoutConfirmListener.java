/*
 * Carries out a local logout once it is confirmed. It clears the in-memory login string and blanks
 * the stored login string, user name and password in the "login" preferences. It then sets result
 * code 1, clears the TSID and haveSend entries in the second preferences file, and finishes the
 * activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener
    implements android.content.DialogInterface.OnClickListener {
    private LogoutClickListener listener;

    LogoutConfirmListener(LogoutClickListener clickListener) {
        super();
        listener = clickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ServerConfig.loginString = "";
        SharedPreferences.Editor editor = listener.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putString("loginstr", "");
        editor.putString("username", "");
        editor.putString("password", "");
        // commit writes synchronously, so the cleared values are saved before the activity
        // finishes.
        editor.commit();
        listener.view.activity.setResult(1);
        SharedPreferences prefs = listener.view.activity.getBaseContext().getSharedPreferences("cn.weishequ.client2042837_preferences", Context.MODE_PRIVATE);
        PreferenceStore store = new PreferenceStore(prefs);
        store.putString("TSID", "");
        store.putBoolean("haveSend", false);
        listener.view.activity.finish();
    }
}
