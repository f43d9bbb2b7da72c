/*
 * Holds references to the ten views of one comment row; the constructor keeps nothing from the
 * list view it receives, so every field stays null until assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.component.LayoutImageView;
import cn.weishequ.client2042837.view.WeShopCommentListView;

public final class CommentViewHolder {
	ImageView avatar;
	TextView nameText;
	ImageView levelIcon;
	TextView contentText;
	TextView timeText;
	ImageView replyIcon;
	TextView approvalText;
	LinearLayout tagLayout;
	TextView deleteText;
	LayoutImageView pictureView;

	CommentViewHolder(WeShopCommentListView listView) {}
}
