/*
 * Handles a press on the dialog that AlertDialogActivity shows. In result mode it turns the
 * activity's action type into a result code, a return to main, or a plain finish; otherwise it
 * passes the stored action, if any, to ActionDispatcher.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.weishequ.client2042837.component.AlertDialogActivity;
import cn.weishequ.client2042837.main;

public final class AlertDialogClickListener
	implements DialogInterface.OnClickListener
{
	private AlertDialogActivity activity;

	public AlertDialogClickListener(AlertDialogActivity alertDialogActivity)
	{
		this.activity = alertDialogActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		Intent intent;
		if (AlertDialogActivity.isResultMode(activity))
		{
			// Types 1, 2 and 6 use their own number as the result code and then reach finish; any
			// unlisted type finishes with no result set.
			switch (AlertDialogActivity.getActionType(activity))
			{
				case 1:
					activity.setResult(1);
					break;
				case 2:
					activity.setResult(2);
					break;
				case 6:
					activity.setResult(6);
					break;
				case 7:
					// setFlags replaces any earlier flags before SINGLE_TOP is added, and both of
					// these cases return without finishing the dialog activity.
					intent = new Intent(activity, main.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					activity.startActivity(intent);
					return;
				case 8:
					intent = new Intent(activity, main.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("RELOAD", true);
					activity.startActivity(intent);
					return;
			}
			activity.finish();
		}
		else if (AlertDialogActivity.getAction(activity) != null)
		{
			ActionDispatcher.dispatch(activity, AlertDialogActivity.getAction(activity), null);
		}
	}
}
