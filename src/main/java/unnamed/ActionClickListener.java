/*
 * Opens the activity's menu when the attached view is clicked, using the BaseActivity passed in at
 * construction.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.BaseActivity;

public final class ActionClickListener implements View.OnClickListener {
    private BaseActivity activity;

    public ActionClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.menu.show();
    }
}
