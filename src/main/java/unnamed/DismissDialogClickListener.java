/*
 * Closes the dialog whose button was pressed, whichever button it was, by calling dismiss on the
 * dialog passed to onClick.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public DismissDialogClickListener(WeShopMessageHistroyListView listView) {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
