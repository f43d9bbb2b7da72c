/*
 * Background task that requests /index/Home and records in MyApplication.dataLoaded whether the
 * server answered with success.
 */
package unnamed;

import android.os.AsyncTask;

import org.json.JSONObject;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.MyApplication;

public final class DataLoadTask extends AsyncTask {
    private BaseActivity activity;

    public DataLoadTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The shared data (the home answer) loads once; later pages skip it.
        try {
            JSONObject home = new JSONObject(ApiClient.get(activity, "/index/Home", ""));
            // A network or JSON failure is only printed, so dataLoaded keeps its previous value;
            // the task always returns null.
            MyApplication.dataLoaded = new ApiResult(home.getJSONObject("StatusInfo")).success;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
