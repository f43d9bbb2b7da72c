/*
 * Passes a tap on the forward control to the content view's forward() navigation.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentForwardClickListener implements View.OnClickListener {
	private ContentShowView view;

	public ContentForwardClickListener(ContentShowView contentView) {
		this.view = contentView;
	}

	public final void onClick(View v) {
		view.forward();
	}
}
