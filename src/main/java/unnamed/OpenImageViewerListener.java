/*
 * Click handler that opens ImageViewerActivity with the dialog's source id in the "SourceID" extra
 * and then finishes the dialog activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.ImageViewDialogActivity;
import cn.weishequ.client2042837.ImageViewerActivity;

public final class OpenImageViewerListener
  implements View.OnClickListener
{
  private ImageViewDialogActivity activity;

  public OpenImageViewerListener(ImageViewDialogActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View v)
  {
    Intent intent = new Intent(this.activity, ImageViewerActivity.class);
    intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(this.activity));
    this.activity.startActivity(intent);
    // Finishing after the start puts the viewer in place of the dialog, so going back skips the
    // dialog.
    this.activity.finish();
  }
}
