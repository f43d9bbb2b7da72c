/*
 * When the dialog button is pressed, opens LoginActivity with isExtends set. It is started for a
 * result under request code 1 from the activity reached through parent.owner.owner.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.weishequ.client2042837.LoginActivity;

final class LoginDialogListener implements DialogInterface.OnClickListener {
	private LoginPromptRunnable parent;
	
	LoginDialogListener(LoginPromptRunnable runnable) {
		parent = runnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent loginIntent = new Intent();
		loginIntent.setClass(parent.owner.owner, LoginActivity.class);
		loginIntent.putExtra("isExtends", true);
		parent.owner.owner.startActivityForResult(loginIntent, 1);
	}
}
