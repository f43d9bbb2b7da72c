/*
 * Dialog button listener built with a CartLoader; a click on any button only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class CartErrorDialogListener implements DialogInterface.OnClickListener {
    private CartLoader loader;

    public CartErrorDialogListener(CartLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
