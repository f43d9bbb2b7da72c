/*
 * Loads the detail page's HTML content in the background. It checks the view's loading flag so a
 * run that finds a load in progress does nothing. It then calls the API with the view's action
 * item. The HTML is shown on success; otherwise the error is posted to the UI thread through the
 * view's handler. Exceptions post a LoadErrorDialogRunnable, which offers retry or finish.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

public final class HtmlLoadRunnable
  implements Runnable
{
  final WeiboDetailPageView view;

  public HtmlLoadRunnable(WeiboDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    // A run that finds a load already in progress returns at once and leaves the loading dialog
    // alone.
    if (!WeiboDetailPageView.isLoading(this.view))
    {
      WeiboDetailPageView.setLoading(this.view, true);
      Logger.debug("ZhuiDebug", "StartLoadingHtml");
      try
      {
        WeiboDetailPageView.setHtmlResult(this.view, ApiClient.loadContentShowInfo(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getActionItem(this.view).zid, WeiboDetailPageView.getActionItem(this.view).actionId, "", WeiboDetailPageView.getActionItem(this.view).actionParam, 1, 0, "", "", 200, WeiboDetailPageView.getActionItem(this.view), true));
        Logger.debug("ZhuiDebug", "EndLoadingHtml");
        // On this branch the loading flag stays true and the dialog stays open; only the success
        // and exception branches reset them.
        if (!WeiboDetailPageView.getHtmlResult(this.view).result.success)
        {
          ApiResult result = WeiboDetailPageView.getHtmlResult(this.view).result;
          WeiboDetailPageView.getHandler(this.view).post(new HtmlLoadResultRunnable(this, result));
        }
        else
        {
          WeiboDetailPageView.showHtml(this.view, WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getHtmlResult(this.view).html);
          WeiboDetailPageView.setLoading(this.view, false);
          WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        WeiboDetailPageView.setLoading(this.view, false);
        WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
        // The error dialog is posted to the handler because an AlertDialog has to be built on the
        // UI thread. The flag is cleared first so a later run is not skipped.
        WeiboDetailPageView.getHandler(this.view).post(new LoadErrorDialogRunnable(this, e));
      }
    }
  }
}
