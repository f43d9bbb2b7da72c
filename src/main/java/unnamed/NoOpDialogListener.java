/*
 * A dialog button listener whose click does nothing. The activity passed to its constructor is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.ShareActivity;

public final class NoOpDialogListener
    implements android.content.DialogInterface.OnClickListener {

    public NoOpDialogListener(ShareActivity shareactivity) {
        super();
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
