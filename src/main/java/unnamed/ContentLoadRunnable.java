/*
 * Runs a content load for a ContentShowView, using the view's loading flag to skip the call while
 * another load is in progress. It reads the optimisation and night-mode settings from the view's
 * preferences and stores the fetched info on the view. Success is posted to the view's handler, a
 * failed result opens the view's action dialog, and an exception is posted as an error.
 */
package unnamed;

import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentLoadRunnable implements Runnable
{
	final ContentShowView view;

	public ContentLoadRunnable(ContentShowView view)
	{
		this.view = view;
	}

	@Override
	public final void run()
	{
		try
		{
			if (!this.view.loading)
			{
				Logger.debug("ZhuiDebug", "screenwidth" + this.view.screenwidth + ":");
				this.view.loading = true;
				// Page 1 starts a new HTML buffer; later pages keep appending to the existing one.
				if (this.view.CurrentPage == 1)
					this.view.webcontent = new StringBuilder();
				int noOptimize = this.view.preferences.getInt("NoOptimize", 0);
				this.view.NightMode = this.view.preferences.getBoolean("NightMode", false);
				this.view.contentshowInfo = ApiClient.loadContentShowInfo(this.view.context, this.view.actionItem.zid, this.view.actionItem.actionId, this.view.url, this.view.actionItem.actionParam, this.view.CurrentPage, noOptimize, this.view.NavID, this.view.Refresh, this.view.screenwidth, this.view.actionItem, this.view.Refresh == "1");
				// Refresh is reset right after the request, so only the one load that follows a
				// refresh request passes "1".
				this.view.Refresh = "0";
				this.view.progressDialog.dismiss();
				Logger.debug("ZhuiDebug", "EndLoadingHtml");
				if (!this.view.contentshowInfo.result.success)
				{
					this.view.progressDialog.dismiss();
					ApiResult result = this.view.contentshowInfo.result;
					this.view.GetActionDialog(this.view.context, result);
					return;
				}
				// The loaded result is shown by a runnable posted to the view's handler rather
				// than being applied here.
				this.view.mHandler.post(new ContentLoadedRunnable(this));
				this.view.loading = false;
				return;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// An exception clears the loading flag so a later attempt can run, and reports the
			// error through the handler.
			this.view.loading = false;
			this.view.progressDialog.dismiss();
			this.view.mHandler.post(new ContentLoadErrorRunnable(this, e));
		}
	}
}
