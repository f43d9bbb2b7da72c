/*
 * Reply button handler for a comment row. It prepares the detail page's comment box to answer that
 * comment and stores on the page view which comment and author the reply targets.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

// 回复
final class ItemReplyClickListener implements View.OnClickListener
{
    private CommentItem reply;
    private WeShopItemAdapter holder;
    private int position;

    ItemReplyClickListener(WeShopItemAdapter adapter, CommentItem commentItem, int p)
    {
        this.holder = adapter;
        this.reply = commentItem;
        this.position = p;
    }

    public final void onClick(View view)
    {
        WeShopDetailPageView.getCommentInput(this.holder.pageView).setBackgroundResource(R.drawable.comment_frame);
        WeShopDetailPageView.getCommentInput(this.holder.pageView).requestFocus();
        // The prefix is kept on the page view as well as being typed into the box below.
        WeShopDetailPageView.setReplyPrefix(this.holder.pageView, "@" + this.reply.nickname + ":");
        WeShopDetailPageView.getCommentInput(this.holder.pageView).setText(WeShopDetailPageView.getReplyPrefix(this.holder.pageView));
        // Puts the cursor after the prefix, whose length is the nickname plus two: nickname Ann
        // gives @Ann: and position 5.
        WeShopDetailPageView.getCommentInput(this.holder.pageView).setSelection(this.reply.nickname.length() + 2);
        ((InputMethodManager) WeShopDetailPageView.getCommentInput(this.holder.pageView).getContext().getSystemService("input_method")).showSoftInput(WeShopDetailPageView.getCommentInput(this.holder.pageView), 0);
        // Both ids are read from the adapter's list at the saved position, not from the reply item
        // the listener was built with.
        WeShopDetailPageView.setReplyCommentId(this.holder.pageView, ((CommentItem) this.holder.items.get(this.position)).commentId);
        WeShopDetailPageView.setReplyUserId(this.holder.pageView, ((CommentItem) this.holder.items.get(this.position)).authorId);
    }
}
