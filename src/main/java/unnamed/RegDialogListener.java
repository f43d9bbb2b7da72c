/*
 * When the dialog button is pressed, opens RegActivity with isExtends set. It is started for a
 * result under request code 1 from the activity reached through parent.owner.owner.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.weishequ.client2042837.RegActivity;

final class RegDialogListener implements DialogInterface.OnClickListener {
	private LoginPromptRunnable parent;
	
	RegDialogListener(LoginPromptRunnable runnable) {
		parent = runnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent registerIntent = new Intent();
		registerIntent.setClass(parent.owner.owner, RegActivity.class);
		registerIntent.putExtra("isExtends", true);
		parent.owner.owner.startActivityForResult(registerIntent, 1);
	}
}
