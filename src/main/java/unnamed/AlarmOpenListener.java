/*
 * Dialog button handler that leaves the alarm screen for the main activity, passing along the
 * reminder it was built with.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.weishequ.client2042837.AlarmAlert;
import cn.weishequ.client2042837.main;

public final class AlarmOpenListener implements DialogInterface.OnClickListener {
    private AlarmAlert al;
    private ReminderInfo ri;

    public AlarmOpenListener(AlarmAlert alert, ReminderInfo reminderInfo) {
        this.al = alert;
        this.ri = reminderInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each reminder field is copied into the extras under its own key, so the main activity
        // can open the matching item. The alarm activity is finished only after the new one has
        // been started.
        Intent intent = new Intent(this.al, main.class);
        // The intent is started from the alarm activity's context, and this flag makes the main
        // activity open in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle params = new Bundle();
        params.putInt("SCID", this.ri.scid);
        params.putInt("SoftID", this.ri.softId);
        params.putLong("NewLastID", this.ri.newLastId);
        params.putString("NewContent", this.ri.newContent);
        params.putInt("ZhuiType", this.ri.zhuiType);
        params.putInt("ZhuiID", this.ri.zhuiId);
        intent.putExtras(params);
        this.al.startActivity(intent);
        this.al.finish();
    }
}
