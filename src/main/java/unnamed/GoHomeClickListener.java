/*
 * Click handler that returns from the adapter's context to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.main;

final class GoHomeClickListener
  implements View.OnClickListener
{
  private ImageViewerAdapter adapter;
  
  GoHomeClickListener(ImageViewerAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public final void onClick(View v)
  {
    Intent intent = new Intent(this.adapter.context, main.class);
    // CLEAR_TOP together with SINGLE_TOP reuses a main instance already on the stack and removes
    // the activities above it, instead of creating a new one.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    this.adapter.context.startActivity(intent);
  }
}
