/*
 * Shows a server result to the user. If there are no actions, an alert shows the return code with
 * one button handled by CancelDialogListener. Otherwise only the first action is used:
 * AlertDialogActivity starts with the return code, the status, that action's UI control and the
 * action itself.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import cn.weishequ.client2042837.component.AlertDialogActivity;

import java.io.Serializable;

final class ResultDialogRunnable implements Runnable {
	final PayFlow owner;
	final ResultInfo result;
	
	ResultDialogRunnable(PayFlow flow, ResultInfo resultInfo) {
		this.owner = flow;
		this.result = resultInfo;
	}
	
	@Override
	public final void run() {
		// size() <= 0 treats an empty list the same as null.
		if (result.result.actions == null || result.result.actions.size() <= 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
			builder.setIcon(2130837662).setTitle(2131165224)
					.setMessage(result.result.returnCode)
					.setNegativeButton(2131165225, new CancelDialogListener(this))
					.show();
		} else {
			Intent intent = new Intent(this.owner.activity, AlertDialogActivity.class);
			intent.putExtra("ReturnCode", result.result.returnCode);
			intent.putExtra("Status", result.result.success);
			intent.putExtra("UIControl", ((ActionItem) result.result.actions.get(0)).uiControl);
			intent.putExtra("ActionItem", (Serializable) (result.result.actions.get(0)));
			this.owner.activity.startActivityForResult(intent, 60234);
		}
	}
}
