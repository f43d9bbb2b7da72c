/*
 * HtmlLoadRunnable posts this to the UI thread when the content load returns an unsuccessful
 * result; it shows that API result on the detail page view.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

final class HtmlLoadResultRunnable
  implements Runnable
{
  private HtmlLoadRunnable task;
  private ApiResult result;

  HtmlLoadResultRunnable(HtmlLoadRunnable task, ApiResult result)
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
