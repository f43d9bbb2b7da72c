/*
 * Handles a click by starting the main activity from the adapter's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.main;

public final class OptionMenuClickListener implements View.OnClickListener {
    private OptionListAdapter adapter;

    public OptionMenuClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Back to the home menu, over the screens opened from it.
        Intent intent = new Intent(adapter.activity, main.class);
        // CLEAR_TOP closes the activities above an existing main instance, and SINGLE_TOP reuses
        // that instance instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.activity.startActivity(intent);
    }
}
