/*
 * Routes a content web view's events. SSL errors cancel the load, load errors are posted to the
 * view's handler, and visited-history callbacks maintain the view's own back and forward stacks.
 * Link taps are resolved through ApiClient.resolveUrl. A content URL reloads in-app, an action URL
 * dispatches an indexed action, and an original URL is left to the web view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentWebViewClient extends WebViewClient
{
	final ContentShowView view;
	private ContentSource source;

	public ContentWebViewClient(ContentShowView view, ContentSource source)
	{
		this.view = view;
		this.source = source;
	}

	@Override
	public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error)
	{
		// Every SSL error cancels the request; no certificate error is let through.
		handler.cancel();
	}

	@Override
	public final void onReceivedError(WebView webView, int errorCode, final String description, String failingUrl)
	{
		this.view.mHandler.post(new ReceivedErrorRunnable(this, description));
	}

	@Override
	public final void onPageStarted(WebView webView, String url, Bitmap favicon)
	{
		Logger.debug("ZhuiDebug", "onPageStarted:" + url);
	}

	@Override
	public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload)
	{
		// A new navigation clears the forward stack; reloads leave both stacks unchanged.
		if (!isReload)
		{
			this.view.historyforward.clear();
			// The URL is pushed only while IsOrgURL is set, and only if it is not a Jump.aspx link
			// under the server's base URL.
			if ((this.view.IsOrgURL) && ((url.indexOf("Jump.aspx?") < 0) || (!url.startsWith(ServerConfig.getBaseUrl(webView.getContext(), ""))))){
				this.view.historyback.push(new HistoryEntry(url, false, true));
			}
		}
	}

	@Override
	public final void onPageFinished(WebView webView, String url)
	{
		Logger.debug("ZhuiDebug", "onPageFinished");
		webView.getSettings().setBlockNetworkImage(false);
		webView.getSettings().setLoadsImagesAutomatically(true);
		// The forward icon switches to the other image when the view's forward stack holds more
		// than one entry or the web view can go forward.
		if ((this.view.historyforward.size() <= 1) && (!this.view.webView.canGoForward()))
			this.view.forward.setImageResource(R.drawable.weixinht);
		else
			this.view.forward.setImageResource(R.drawable.weixinhtn);
		super.onPageFinished(webView, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url)
	{
		UrlInfo urlInfo = ApiClient.resolveUrl(this.view.context, url);
		this.view.IsOrgURL = urlInfo.isOrgUrl;
		// A content URL overrides the view's url and NavID only with non-empty values. It then
		// reloads on a worker thread while the handler refreshes the UI.
		if (urlInfo.isContentUrl)
		{
			if (!urlInfo.url.equals(""))
				this.view.url = urlInfo.url;
			if (!urlInfo.navId.equals(""))
				this.view.NavID = urlInfo.navId;
			new Thread(this.view.loadContent).start();
			this.view.mHandler.post(new ContentReloadRunnable(this));
		}
		else if (urlInfo.type == UrlType.ACTION)
		{
			// The URL parameter is an index into the source's action items, and an out-of-range
			// index is ignored. Example: param 3 with 3 items does nothing.
			if (this.source.actionItems.size() > Integer.parseInt(urlInfo.param))
			{
				ActionItem actionItem = this.source.actionItems.get(Integer.parseInt(urlInfo.param));
				ActionDispatcher.dispatch(this.view.context, actionItem, null);
			}
		}
		else
		{
			if (urlInfo.isOrgUrl)
			{
				super.shouldOverrideUrlLoading(webView, url);
				// Returning false lets the web view load original URLs itself.
				return false;
			}

			if (urlInfo.type == UrlType.ACTIONGROUP)
			{
				int index = Integer.parseInt(urlInfo.param);
				ApiClient.resolveUrl(this.view.context, "actionitems:" + index);
				return true;
			}
		}
		// Every other case returns true, so the web view does not load the URL.
		return true;
	}
}
