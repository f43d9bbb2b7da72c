/*
 * Runs one polling thread for as long as the service lives. Each round sends the stored last id to
 * the server's CheckNew endpoint; when the reply has news, it stores the new id and opens
 * AlarmAlert with the reply's fields, then sleeps for the stored interval in minutes.
 * onStartCommand starts the thread only once, and onDestroy stops it by clearing running and
 * interrupting the sleep.
 */
package cn.weishequ.client2042837;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONObject;

import unnamed.HttpClient;
import unnamed.PreferenceStore;
import unnamed.ServerConfig;

/** The background checker ("http" push mode): asks the server for news every interval and raises the reminder. */
public class CheckNewService extends Service {
    /**
     * Declared volatile so the polling thread sees the change made by onDestroy.
     */
    private volatile boolean running;
    private Thread thread;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!running) {
            running = true;
            // The running flag guards this, so repeated start commands reuse the thread that is
            // already running.
            thread = new Thread(this::poll);
            thread.start();
        }
        // START_STICKY asks the system to restart the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        if (thread != null)
            thread.interrupt();
        super.onDestroy();
    }

    private void poll() {
        PreferenceStore prefs = new PreferenceStore(getSharedPreferences("cn.weishequ.client2042837_preferences", MODE_PRIVATE));
        while (running) {
            try {
                String last = prefs.getString("lastid");
                // An empty stored lastid is sent as 0, so the first check asks for LastID=0.
                String url = ServerConfig.getBaseUrl(this, "") + "/apns/CheckNew." + ServerConfig.extension + "?LastID="
                        + (last.equals("") ? "0" : last) + ServerConfig.getCommonParams(this);
                JSONObject json = new JSONObject(HttpClient.request(this, url, 0, false, false));
                if (json.optBoolean("HasNew")) {
                    // The new id is stored before the alert opens, so the next check asks only for
                    // news after it.
                    prefs.putString("lastid", json.getString("NewLastID"));
                    startActivity(new Intent(this, AlarmAlert.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("SCID", json.optInt("SCID")).putExtra("SoftID", json.optInt("SoftID"))
                            .putExtra("NewLastID", json.optLong("NewLastID")).putExtra("NewContent", json.optString("NewContent"))
                            .putExtra("ZhuiType", json.optInt("ZhuiType")).putExtra("ZhuiID", json.optInt("ZhuiID")));
                }
            } catch (Exception e) {
                // A failed check waits for the next one.
                e.printStackTrace();
            }
            try {
                String interval = prefs.getString("interval");
                // An empty setting means 15 minutes, which is 15 × 60000 = 900000 ms.
                Thread.sleep(Long.parseLong(interval.equals("") ? "15" : interval) * 60000L);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the thread at once.
                return;
            }
        }
    }
}
