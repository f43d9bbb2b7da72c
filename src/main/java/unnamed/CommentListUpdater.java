/*
 * Applies the latest fetched comment page to the list on the UI thread. A pending refresh first
 * empties the shown comments, then the page's comments are appended, and finally the loading flag
 * is cleared.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

public final class CommentListUpdater
  implements Runnable
{
  private WeShopCommentListView listView;

  public CommentListUpdater(WeShopCommentListView view)
  {
    this.listView = view;
  }

  public final void run()
  {
    // The refresh loader sets this flag; clearing it here means only this one update replaces the
    // list rather than appending.
    if (WeShopCommentListView.isRefreshing(this.listView))
    {
      WeShopCommentListView.getComments(this.listView).clear();
      WeShopCommentListView.setRefreshing(this.listView, false);
      WeShopCommentListView.getAdapter(this.listView).notifyDataSetChanged();
    }
    if (WeShopCommentListView.getListResult(this.listView).comments.size() > 0)
    {
      for (CommentItem comment : WeShopCommentListView.getListResult(this.listView).comments)
        WeShopCommentListView.getComments(this.listView).add(comment);
      // Page 1 builds a new adapter over the shared comments list. Later pages reuse the adapter
      // and only notify it, e.g. page 2 appends its 20 rows below page 1's 20.
      if (WeShopCommentListView.getCurrentPage(this.listView) > 1)
      {
        WeShopCommentListView.getAdapter(this.listView).notifyDataSetChanged();
      }
      else
      {
        WeShopCommentListView.setAdapter(this.listView, new CommentListAdapter(this.listView, WeShopCommentListView.getActivity(this.listView), WeShopCommentListView.getAdapterConfig(this.listView), WeShopCommentListView.getComments(this.listView)));
        WeShopCommentListView.getListView(this.listView).setAdapter(WeShopCommentListView.getAdapter(this.listView));
      }
    }
    WeShopCommentListView.setLoading(this.listView, false);
  }
}
