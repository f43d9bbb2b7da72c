/*
 * Click handler for an image viewer row that starts an ImageSaveTask for the adapter's activity,
 * using the URL that ImageViewerActivity.getImageUrl returns for that activity.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.ImageViewerActivity;

final class ExecuteTaskClickListener
  implements View.OnClickListener
{
  private ImageViewerAdapter adapter;
  
  ExecuteTaskClickListener(ImageViewerAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public final void onClick(View v)
  {
    new ImageSaveTask(this.adapter.activity, ImageViewerActivity.getImageUrl(this.adapter.activity)).execute();
  }
}
