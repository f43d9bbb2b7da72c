/*
 * Opens FileListActivity with isExtends set to true. It is started for a result under request code
 * 3 from the ActionView's activity, not from the clicked view's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.FileListActivity;
import cn.weishequ.client2042837.view.ActionView;

public final class FileListClickListener implements View.OnClickListener {
	private ActionView view;
	
	public FileListClickListener(ActionView actionView) {
		this.view = actionView;
	}
	@Override
	public final void onClick(View clicked) {
		Intent intent = new Intent(clicked.getContext(), FileListActivity.class);
		intent.putExtra("isExtends", true);
		ActionView.getActivity(this.view).startActivityForResult(intent, 3);
	}
}
