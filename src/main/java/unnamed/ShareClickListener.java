/*
 * Opens ShareActivity from the content view's activity on a tap. It passes the action item and the
 * content's title as the extras "ActionItem" and "Title".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.ShareActivity;
import cn.weishequ.client2042837.view.ContentShowView;

public final class ShareClickListener implements View.OnClickListener {
	private ContentShowView view;
	private ContentItem contentItem;
	private ActionItem item;

	public ShareClickListener(ContentShowView contentView, ActionItem actionItem, ContentItem content) {
		this.view = contentView;
		this.item = actionItem;
		this.contentItem = content;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(view.context, ShareActivity.class);
		intent.putExtra("ActionItem", item);
		intent.putExtra("Title", contentItem.title);
		view.context.startActivity(intent);
	}
}
