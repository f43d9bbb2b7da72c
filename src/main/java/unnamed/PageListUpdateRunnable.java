/*
 * Runs on the UI thread after PageLoadRunnable2 succeeds and appends the loaded page to one of the
 * detail view's two list adapters, chosen by its load type. Each adapter's last item is treated as
 * a tip row: it is removed and the new feed items are added. A fresh tip row is appended only when
 * the page data carries a footer. The list height is then recomputed and the loading dialog
 * dismissed.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

final class PageListUpdateRunnable
  implements Runnable
{
  private PageLoadRunnable2 task;

  PageListUpdateRunnable(PageLoadRunnable2 task)
  {
    this.task = task;
  }

  @Override
  public final void run()
  {
    switch (WeiboDetailPageView.getLoadType(this.task.view))
    {
    case 1:
      // An empty page changes nothing, so the existing tip row stays in place.
      if (WeiboDetailPageView.getPageResult(this.task.view).data.pageData.items.size() > 0)
      {
        try
        {
          // Replace the trailing tip item with the newly loaded entries
          WeiboDetailPageView.getListAdapter(this.task.view).items.remove(WeiboDetailPageView.getListAdapter(this.task.view).getCount() - 1);
          for (FeedItem item : WeiboDetailPageView.getPageResult(this.task.view).data.pageData.items)
          {
            WeiboDetailPageView.getListAdapter(this.task.view).items.add(item);
          }
          if (WeiboDetailPageView.getPageResult(this.task.view).data.pageData.footer != null)
          {
            WeiboDetailPageView.getListAdapter(this.task.view).items.add(new TipItem(WeiboDetailPageView.getActivity(this.task.view).getString(2131165326)));
            // The counter becomes the reported page count plus one; for example, a count of 2 sets
            // it to 3. Without a footer the counter is left unchanged.
            WeiboDetailPageView.setPageCount(this.task.view, WeiboDetailPageView.getPageResult(this.task.view).pageInfo.count + 1);
          }
          WeiboDetailPageView.getListAdapter(this.task.view).notifyDataSetChanged();
          this.task.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.task.view));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      break;
    case 2:
      if (WeiboDetailPageView.getPageResult(this.task.view).data.pageData.items.size() > 0)
      {
        try
        {
          WeiboDetailPageView.getSecondAdapter(this.task.view).items.remove(WeiboDetailPageView.getSecondAdapter(this.task.view).getCount() - 1);
          for (FeedItem item : WeiboDetailPageView.getPageResult(this.task.view).data.pageData.items)
          {
            WeiboDetailPageView.getSecondAdapter(this.task.view).items.add(item);
          }
          if (WeiboDetailPageView.getPageResult(this.task.view).data.pageData.footer != null)
          {
            WeiboDetailPageView.getSecondAdapter(this.task.view).items.add(new TipItem(WeiboDetailPageView.getActivity(this.task.view).getString(2131165326)));
            // Load type 2 keeps its position in the page number instead of the page count used by
            // type 1.
            WeiboDetailPageView.setPageNo(this.task.view, WeiboDetailPageView.getPageResult(this.task.view).pageInfo.count + 1);
          }
          WeiboDetailPageView.getSecondAdapter(this.task.view).notifyDataSetChanged();
          // Both load types resize the same list view, the one returned by getListView.
          this.task.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.task.view));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      break;
    default:
      break;
    }
    // The dialog is dismissed even for an unknown load type or when the update throws, because the
    // catch blocks swallow the error.
    WeiboDetailPageView.getLoadingDialog(this.task.view).dismiss();
  }
}
