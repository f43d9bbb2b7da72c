/*
 * Dialog button handler that does nothing on click, leaving the dialog's default behaviour to act
 * alone.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.BaseActivity;

public final class NoOpListener implements DialogInterface.OnClickListener {
    public NoOpListener(BaseActivity baseActivity) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
