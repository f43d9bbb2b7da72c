/*
 * Turns the comment input into a reply to the tapped comment. It restyles and focuses the input,
 * fills it with an @nickname: prefix, puts the cursor after that prefix and shows the keyboard. It
 * also stores the author and comment ids, which the post task sends.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.weishequ.client2042837.view.WeShopCommentListView;

final class ReplyClickListener
  implements View.OnClickListener
{
  private CommentListAdapter adapter;
  private CommentItem comment;
  private int position;

  ReplyClickListener(CommentListAdapter listAdapter, CommentItem item, int index)
  {
    this.adapter = listAdapter;
    this.comment = item;
    this.position = index;
  }

  public final void onClick(View view)
  {
    WeShopCommentListView.getCommentInput(this.adapter.listView).setBackgroundResource(2130837578);
    WeShopCommentListView.getCommentInput(this.adapter.listView).requestFocus();
    WeShopCommentListView.setReplyPrefix(this.adapter.listView, "@" + this.comment.nickname + ":");
    WeShopCommentListView.getCommentInput(this.adapter.listView).setText(WeShopCommentListView.getReplyPrefix(this.adapter.listView));
    // The index 2 plus the name length equals the prefix length, e.g. Ann gives @Ann: and index 5,
    // so the cursor lands at the end of the prefix.
    WeShopCommentListView.getCommentInput(this.adapter.listView).setSelection(2 + this.comment.nickname.length());
    ((InputMethodManager)WeShopCommentListView.getCommentInput(this.adapter.listView).getContext().getSystemService("input_method")).showSoftInput(WeShopCommentListView.getCommentInput(this.adapter.listView), 0);
    // The ids are read from the adapter's list at the position captured when the row was bound.
    WeShopCommentListView.setReplyAuthorId(this.adapter.listView, ((CommentItem)this.adapter.items.get(this.position)).authorId);
    WeShopCommentListView.setReplyCommentId(this.adapter.listView, ((CommentItem)this.adapter.items.get(this.position)).commentId);
  }
}
