/*
 * Click handler that closes the ImageViewerActivity it holds by calling finish() on each click.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.ImageViewerActivity;

public final class FinishClickListener2
  implements View.OnClickListener
{
  private ImageViewerActivity activity;

  public FinishClickListener2(ImageViewerActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View v)
  {
    this.activity.finish();
  }
}
