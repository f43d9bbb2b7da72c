/*
 * Chrome client that passes page load progress to the image viewer activity's progress indicator.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.weishequ.client2042837.ImageViewerActivity;

public final class ImageViewerChromeClient extends WebChromeClient
{
  private ImageViewerActivity activity;

  public ImageViewerChromeClient(ImageViewerActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onProgressChanged(WebView view, int progress)
  {
    // progress runs from 0 to 100 while the window progress scale runs from 0 to 10000, so 50
    // becomes 5000.
    this.activity.setProgress(progress * 100);
  }
}
