/*
 * Click handler that opens a comment author's homepage. It dispatches a home-page action through
 * the host activity of the adapter's page view.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

final class AuthorHomepageClickListener implements View.OnClickListener
{
    private WeShopItemAdapter holder;
    private CommentItem item;

    AuthorHomepageClickListener(WeShopItemAdapter adapter, CommentItem commentItem)
    {
        this.holder = adapter;
        this.item = commentItem;
    }

    public final void onClick(View v)
    {
        // Ids of zero or below dispatch nothing. An id of 42 yields the parameter &hpUid=42.
        if(this.item.authorId > 0L)
        {
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 200009;
            actionItem.actionParam = "&hpUid=" + this.item.authorId;
            ActionDispatcher.dispatch(WeShopDetailPageView.getHostActivity(this.holder.pageView), actionItem, null);
        }
    }
}
