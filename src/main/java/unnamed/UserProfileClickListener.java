/*
 * Opens the commenter's profile when the avatar is tapped, by dispatching a new action of type
 * 200009 with the author id as the hpUid parameter. Nothing happens for a non-positive author id
 * or when the list's action type is 222.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class UserProfileClickListener
  implements View.OnClickListener
{
  private CommentListAdapter adapter;
  private CommentItem comment;

  UserProfileClickListener(CommentListAdapter listAdapter, CommentItem item)
  {
    this.adapter = listAdapter;
    this.comment = item;
  }

  public final void onClick(View view)
  {
    if ((this.comment.authorId > 0L) && (WeShopCommentListView.getActionItem(this.adapter.listView).actionType != 222))
    {
      ActionItem action = new ActionItem();
      action.actionType = 200009;
      // For example, author 15 gives the parameter &hpUid=15.
      action.actionParam = ("&hpUid=" + this.comment.authorId);
      ActionDispatcher.dispatch(this.adapter.activity, action, null);
    }
  }
}
