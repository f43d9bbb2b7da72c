/*
 * Click handler that finishes the adapter's activity and then every activity tracked by
 * MyApplication.activityManager.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.MyApplication;

public final class ExitAppClickListener implements View.OnClickListener {
    private OptionListAdapter adapter;

    public ExitAppClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Leaves the app: every open screen closes.
        adapter.activity.finish();
        MyApplication.activityManager.finishAll();
    }
}
