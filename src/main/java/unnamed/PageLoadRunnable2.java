/*
 * Loads the next page of the detail view's lists in the background. It requests a page with the
 * view's list parameter and stores the result on the view. The outcome goes to the UI thread:
 * PageListUpdateRunnable on success, PageLoadResultRunnable on failure.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

public final class PageLoadRunnable2
  implements Runnable
{
  final WeiboDetailPageView view;

  public PageLoadRunnable2(WeiboDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    try
    {
      // Type 1 requests page getPageCount and type 2 requests page getPageNo. Any other type loads
      // nothing and then checks whatever result was stored earlier.
      switch (WeiboDetailPageView.getLoadType(this.view))
      {
      case 1:
        WeiboDetailPageView.setPageResult(this.view, ApiClient.loadPage(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getListParam(this.view), WeiboDetailPageView.getPageCount(this.view), false));
        break;
      case 2:
        WeiboDetailPageView.setPageResult(this.view, ApiClient.loadPage(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getListParam(this.view), WeiboDetailPageView.getPageNo(this.view), false));
        break;
      default:
        break;
      }
      if (!WeiboDetailPageView.getPageResult(this.view).apiResult.success)
      {
        ApiResult result = WeiboDetailPageView.getPageResult(this.view).apiResult;
        WeiboDetailPageView.getHandler(this.view).post(new PageLoadResultRunnable(this, result));
        WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
      }
      else
      {
        WeiboDetailPageView.getHandler(this.view).post(new PageListUpdateRunnable(this));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // On any exception, including a missing result, the dialog is dismissed and nothing is shown
      // to the user.
      WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
    }
  }
}
