/*
 * Turns the extras of the starting Intent into a ReminderInfo and shows its new content in a
 * dialog. The Open button hands that info to AlarmOpenListener, and Close goes to
 * AlarmDismissListener.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AlarmDismissListener;
import unnamed.AlarmOpenListener;
import unnamed.ReminderInfo;

/** The reminder that the background checker raises: Open shows the news in the app, Close dismisses it. */
public class AlarmAlert extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ReminderInfo info = new ReminderInfo();
        // A missing int or long extra reads as 0, and a missing NewContent reads as null.
        info.scid = intent.getIntExtra("SCID", 0);
        info.softId = intent.getIntExtra("SoftID", 0);
        info.newLastId = intent.getLongExtra("NewLastID", 0);
        info.newContent = intent.getStringExtra("NewContent");
        info.zhuiType = intent.getIntExtra("ZhuiType", 0);
        info.zhuiId = intent.getIntExtra("ZhuiID", 0);
        // The dialog is not cancelable, so the back key and taps outside it do not close it; the
        // user must press one of the two buttons.
        new AlertDialog.Builder(this).setIcon(R.drawable.icocaution).setTitle(R.string.app_name).setMessage(info.newContent)
                .setPositiveButton(R.string.alarm_open, new AlarmOpenListener(this, info))
                .setNegativeButton(R.string.dialog_close, new AlarmDismissListener(this)).setCancelable(false).show();
    }
}
