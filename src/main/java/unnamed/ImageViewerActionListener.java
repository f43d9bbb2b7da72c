/*
 * Click handler that toggles the image viewer activity's controls on each click.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.ImageViewerActivity;

public final class ImageViewerActionListener
  implements View.OnClickListener
{
  private ImageViewerActivity activity;

  public ImageViewerActionListener(ImageViewerActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View v)
  {
    this.activity.controls.toggle();
  }
}
