/*
 * Finishes the activity given at construction whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.BaseActivity;

public final class FinishClickListener implements View.OnClickListener {
    private BaseActivity activity;

    public FinishClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
