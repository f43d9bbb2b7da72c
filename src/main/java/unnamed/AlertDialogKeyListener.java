/*
 * Closes both the dialog and its activity when Back is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.weishequ.client2042837.component.AlertDialogActivity;

public final class AlertDialogKeyListener
	implements DialogInterface.OnKeyListener
{
	private AlertDialogActivity activity;

	public AlertDialogKeyListener(AlertDialogActivity alertDialogActivity)
	{
		this.activity = alertDialogActivity;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			dialog.dismiss();
			this.activity.finish();
		}
		// Returns true for every key, not only Back, so the dialog does no further handling of any
		// key.
		return true;
	}
}
