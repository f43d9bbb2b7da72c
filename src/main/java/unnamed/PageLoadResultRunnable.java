/*
 * PageLoadRunnable2 posts this to the UI thread when a page load comes back unsuccessful; it shows
 * that API result on the detail page view.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

final class PageLoadResultRunnable
  implements Runnable
{
  private PageLoadRunnable2 task;
  private ApiResult result;

  PageLoadResultRunnable(PageLoadRunnable2 task, ApiResult result)
  {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run()
  {
    this.task.view.showApiResult(WeiboDetailPageView.getActivity(this.task.view), this.result);
  }
}
