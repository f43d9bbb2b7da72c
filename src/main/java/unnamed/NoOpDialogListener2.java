/*
 * Dialog button listener that does nothing when clicked; the login view passed to its constructor
 * is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopLoginView;

public final class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    public NoOpDialogListener2(WeShopLoginView weShopLoginView) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
