/*
 * Tap handler that asks the content view to reload through its refresh() method.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.ContentShowView;

public final class RefreshClickListener2 implements View.OnClickListener {
	private ContentShowView view;

	public RefreshClickListener2(ContentShowView contentView) {
		this.view = contentView;
	}

	public final void onClick(View v) {
		view.refresh();
	}
}
