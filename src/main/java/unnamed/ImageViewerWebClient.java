/*
 * Web view client for the image viewer that reports each load error as a long toast. The toast
 * text is a string resource, then a colon, then the error description.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.weishequ.client2042837.ImageViewerActivity;

public final class ImageViewerWebClient extends WebViewClient
{
  private ImageViewerActivity activity;

  public ImageViewerWebClient(ImageViewerActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    Toast.makeText(this.activity, this.activity.getString(2131165263) + ": " + description, Toast.LENGTH_LONG).show();
  }
  
  public final void onPageFinished(WebView view, String url)
  {
    // When a page finishes, the client only runs the default behavior.
    super.onPageFinished(view, url);
  }
}
