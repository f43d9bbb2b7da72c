/*
 * Retries content loading after a startup error: marks the main activity as loading again and runs
 * its content runnable on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.main;

final class RetryDialogListener implements DialogInterface.OnClickListener {
	private StartupErrorRunnable parent;

	RetryDialogListener(StartupErrorRunnable runnable) {
		parent = runnable;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Logger.info("loadContent Start 5");
		main.setContentLoading(parent.owner.owner, true);
		new Thread(main.getContentRunnable(parent.owner.owner)).start();
	}
}
