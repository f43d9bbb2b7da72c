/*
 * Ends the alarm activity when a button of its dialog is clicked, whichever button is reported.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.AlarmAlert;

public final class AlarmDismissListener implements DialogInterface.OnClickListener {
    private AlarmAlert al;

    public AlarmDismissListener(AlarmAlert alert) {
        this.al = alert;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.al.finish();
    }
}
