package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

/**
 * Reloads page 1 of review comments, replacing the current list.
 */
public final class CommentRefreshLoader
  implements Runnable
{
  private WeShopCommentListView listView;

  public CommentRefreshLoader(WeShopCommentListView view)
  {
    this.listView = view;
  }

  public final void run()
  {
    try
    {
      CommentListResult result = ApiClient.loadReviewComments(WeShopCommentListView.getActivity(this.listView), WeShopCommentListView.getActionItem(this.listView).actionParam, 1, 20);
      // A failed fetch leaves the list as it is; the rows are replaced on the UI thread.
      if (result.status.success)
      {
        WeShopCommentListView.setRefreshing(this.listView, true);
        WeShopCommentListView.setListResult(this.listView, result);
        WeShopCommentListView.refreshList(this.listView);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
