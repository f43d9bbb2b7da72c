/*
 * Closes the dialog whose button was clicked; the activity passed to the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.BaseActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(BaseActivity baseActivity) {
    }

    @Override
    public final void onClick(DialogInterface dlg, int which) {
        dlg.dismiss();
    }
}
