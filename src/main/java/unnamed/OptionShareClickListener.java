/*
 * Handles a click by sharing the app's share text as plain text through the system share sheet.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.R;

public final class OptionShareClickListener implements View.OnClickListener {
    private OptionListAdapter adapter;

    public OptionShareClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, adapter.activity.getString(R.string.share_app_text));
        // The chooser makes the system list the apps that accept ACTION_SEND on each click, under
        // the option_share title.
        adapter.activity.startActivity(Intent.createChooser(intent, adapter.activity.getString(R.string.option_share)));
    }
}
