/*
 * On a tap, this shows the options screen's progress dialog and runs an UpdateCheckTask on a new
 * thread; the update result runnables later dismiss that dialog.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.OptionListActivity;

public final class UpdateCheckClickListener implements View.OnClickListener {
    final OptionListAdapter adapter;

    public UpdateCheckClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        OptionListActivity.getProgressDialog(adapter.activity).show();
        new Thread(new UpdateCheckTask(this)).start();
    }
}
