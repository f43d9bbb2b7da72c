/*
 * Handles a tap on the content view's back control. It steps back through the view's own history
 * when that history holds more than one entry; otherwise it finishes the hosting activity.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentBackClickListener implements View.OnClickListener {
	private ContentShowView view;

	public ContentBackClickListener(ContentShowView contentView) {
		this.view = contentView;
	}

	public final void onClick(View v) {
		if (view.historyback.size() > 1) {
			view.back();
		} else {
			view.context.finish();
		}
	}
}
