package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

// 回复
final class ItemActionClickListener implements View.OnClickListener
{
    private CommentItem reply;
    private WeShopItemAdapter holder;
    private int position;

    ItemActionClickListener(WeShopItemAdapter adapter, CommentItem commentItem, int p)
    {
        this.holder = adapter;
        this.reply = commentItem;
        this.position = p;
    }

    public final void onClick(View view)
    {
        WeShopDetailPageView.getCommentInput(this.holder.detailView).setBackgroundResource(R.drawable.comment_frame);
        WeShopDetailPageView.getCommentInput(this.holder.detailView).requestFocus();
        // The prefix is "@" + name + ":", so for the name "abc" it is "@abc:", five characters.
        WeShopDetailPageView.setReplyPrefix(this.holder.detailView, "@" + this.reply.userName + ":");
        WeShopDetailPageView.getCommentInput(this.holder.detailView).setText(WeShopDetailPageView.getReplyPrefix(this.holder.detailView));
        // The name length plus 2 puts the cursor right after that prefix.
        WeShopDetailPageView.getCommentInput(this.holder.detailView).setSelection(this.reply.userName.length() + 2);
        ((InputMethodManager) WeShopDetailPageView.getCommentInput(this.holder.detailView).getContext().getSystemService("input_method")).showSoftInput(WeShopDetailPageView.getCommentInput(this.holder.detailView), 0);
        // The reply ids come from the item at position in the adapter list, not from the reply
        // field.
        WeShopDetailPageView.setReplyCommentId(this.holder.detailView, ((CommentItem) this.holder.items.get(this.position)).commentId);
        WeShopDetailPageView.setReplyId(this.holder.detailView, ((CommentItem) this.holder.items.get(this.position)).replyId);
    }
}
