/*
 * Dialog button handler that only dismisses the dialog it was clicked on; the activity argument is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.WeShopPayActivity;

public final class DismissListener implements DialogInterface.OnClickListener {
	public DismissListener(WeShopPayActivity activity) {}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
