/*
 * Touch listener that keeps the image viewer's controls showing on every touch and moves focus to
 * the touched view on down and up events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.ImageViewerActivity;

public final class ImageViewerTouchFocusListener
  implements View.OnTouchListener
{
  private ImageViewerActivity activity;

  public ImageViewerTouchFocusListener(ImageViewerActivity activity)
  {
    this.activity = activity;
  }
  
  public final boolean onTouch(View view, MotionEvent event)
  {
    this.activity.controls.keepShowing();
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
    case MotionEvent.ACTION_UP:
    	if (!view.hasFocus())
    		view.requestFocus();

    }
    // Returning false leaves the touch for the view to handle as usual.
    return false;
  }
}
