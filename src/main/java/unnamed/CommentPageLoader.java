/*
 * Loads one page of 20 comments for the list view's action on a background thread. The action type
 * chooses the review endpoint or the plain comment endpoint, and the result is stored on the view.
 * Page info and the no-more-data flag are updated before refreshList passes the result on.
 * Failures post a message runnable and clear the loading flag set at the start.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopCommentListView;

public final class CommentPageLoader
  implements Runnable
{
  final WeShopCommentListView listView;

  public CommentPageLoader(WeShopCommentListView view)
  {
    this.listView = view;
  }

  public final void run()
  {
    // The flag is set before the request. Only the failure and exception paths clear it here; on
    // success it stays set.
    WeShopCommentListView.setLoading(this.listView, true);
    try
    {
      if (WeShopCommentListView.getActionItem(this.listView).actionType == 222)
        WeShopCommentListView.setListResult(this.listView, ApiClient.loadReviewComments(WeShopCommentListView.getActivity(this.listView), WeShopCommentListView.getActionItem(this.listView).actionParam, WeShopCommentListView.getCurrentPage(this.listView), 20));
      else
        WeShopCommentListView.setListResult(this.listView, ApiClient.loadComments(WeShopCommentListView.getActivity(this.listView), WeShopCommentListView.getActionItem(this.listView).actionParam, WeShopCommentListView.getCurrentPage(this.listView), 20));
      // On failure the loading flag is cleared, as in the exception path.
      if (!WeShopCommentListView.getListResult(this.listView).status.success)
      {
        WeShopCommentListView.getUiHandler(this.listView).post(new CommentLoadFailure(this));
        WeShopCommentListView.setLoading(this.listView, false);
      }
      else
      {
        // The page number returned by the server replaces the one requested, and later requests
        // use it.
        WeShopCommentListView.setCurrentPage(this.listView, WeShopCommentListView.getListResult(this.listView).pageInfo.currentPage);
        WeShopCommentListView.setPageCount(this.listView, WeShopCommentListView.getListResult(this.listView).pageInfo.pageCount);
        // Reaching the last page, e.g. page 3 of 3, sets noMoreData; page 2 of 3 clears it again.
        if (WeShopCommentListView.getCurrentPage(this.listView) == WeShopCommentListView.getPageCount(this.listView))
          WeShopCommentListView.getListView(this.listView).noMoreData = true;
        else
          WeShopCommentListView.getListView(this.listView).noMoreData = false;
        WeShopCommentListView.refreshList(this.listView);
      }
    }
    catch (Exception e)
    {
      WeShopCommentListView.setLoading(this.listView, false);
      WeShopCommentListView.getUiHandler(this.listView).post(new CommentLoadError(this, e));
    }
  }
}
