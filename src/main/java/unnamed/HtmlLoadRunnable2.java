/*
 * Loads the view's generated HTML into its web view with network images blocked.
 * ContentWebViewClient.onPageFinished turns images back on, so text can appear before images.
 */
package unnamed;

import cn.weishequ.client2042837.view.ContentShowView;

public final class HtmlLoadRunnable2 implements Runnable
{
	private ContentShowView view;

	public HtmlLoadRunnable2(ContentShowView view)
	{
		this.view = view;
	}

	@Override
	public final void run()
	{
		try
		{
			view.webView.getSettings().setBlockNetworkImage(true);
			Logger.debug("ZhuiDebug", "ReadyLoadData");
			view.webView.loadDataWithBaseURL("", view.getHtml(), "text/html", "utf-8", "");
			Logger.debug("ZhuiDebug", "StartLoadData");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
