/*
 * Touch listener that tells the image viewer to keep its controls showing on every touch. It then
 * returns false so the view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.ImageViewerActivity;

public final class ImageViewerTouchListener
  implements View.OnTouchListener
{
  private ImageViewerActivity activity;

  public ImageViewerTouchListener(ImageViewerActivity activity)
  {
    this.activity = activity;
  }
  
  public final boolean onTouch(View v, MotionEvent event)
  {
    this.activity.controls.keepShowing();
    return false;
  }
}
