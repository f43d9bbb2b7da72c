/*
 * Selects the tab at the index given at construction when the view is clicked, passing true as
 * selectTab's second argument.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.BaseActivity;

public final class ItemClickListener implements View.OnClickListener {
    private BaseActivity activity;
    private int index;

    public ItemClickListener(BaseActivity baseActivity, int i) {
        this.activity = baseActivity;
        this.index = i;
    }

    @Override
    public final void onClick(View v) {
        this.activity.selectTab(this.index, true);
    }
}
