/*
 * Builds and shows a prepared alert dialog when run; the view passed to the constructor is not
 * kept.
 */
package unnamed;

import android.app.AlertDialog;

import cn.weishequ.client2042837.view.ContentShowView;

public final class DialogShowRunnable implements Runnable
{
	private AlertDialog.Builder builder;

	public DialogShowRunnable(ContentShowView view, AlertDialog.Builder builder)
	{
		this.builder = builder;
	}

	@Override
	public final void run()
	{
		builder.create().show();
	}
}
