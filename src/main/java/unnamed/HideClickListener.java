/*
 * Hides the activity's overlay view when the attached view is clicked; the view is set to GONE, so
 * it takes no layout space.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.BaseActivity;

public final class HideClickListener implements View.OnClickListener {
    private BaseActivity activity;

    public HideClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.overlay.setVisibility(View.GONE);
    }
}
