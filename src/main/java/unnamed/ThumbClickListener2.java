/*
 * Click handler for a favorite-user thumbnail. It dispatches the home-page action for that entry's
 * user through the host activity of the adapter's detail view.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

// 点击列表项
final class ThumbClickListener2 implements View.OnClickListener
{
    private FavoriteEntry thumb;
    private FavoriteUserAdapter adapter;

    ThumbClickListener2(FavoriteUserAdapter commentAdapter, FavoriteEntry favoriteEntry)
    {
        this.adapter = commentAdapter;
        this.thumb = favoriteEntry;
    }

    public final void onClick(View view)
    {
        // Unlike AuthorHomepageClickListener, the action is sent without checking that the user id is
        // positive.
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 200009;
        // User id 42 gives the parameter &hpUid=42.
        actionItem.actionParam = "&hpUid=" + this.thumb.userId;
        // Reaches the activity through the adapter's package-visible detailView field.
        ActionDispatcher.dispatch(WeShopDetailPageView.getHostActivity(adapter.detailView), actionItem, null);
    }
}
