/*
 * When clicked, clears the ActionView's chosen file: the file Uri is set to null, the empty view
 * is shown and the content view is hidden.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import cn.weishequ.client2042837.view.ActionView;

public final class ClearImageClickListener implements View.OnClickListener {
	private ActionView view;
	
	public ClearImageClickListener(ActionView actionView) {
		this.view = actionView;
	}
	
	@Override
	public final void onClick(View clicked) {
		ActionView.setFileUri(this.view, (Uri)null);
		ActionView.getEmptyView(this.view).setVisibility(View.VISIBLE);
		ActionView.getContentView(this.view).setVisibility(View.GONE);
	}

}
