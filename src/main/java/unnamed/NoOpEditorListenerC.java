/*
 * Returns false for each editor action, so none is consumed and default TextView handling
 * proceeds. The ActionView passed in is discarded.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.weishequ.client2042837.view.ActionView;

public final class NoOpEditorListenerC
  implements TextView.OnEditorActionListener
{
  public NoOpEditorListenerC(ActionView actionView)
  {
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    return false;
  }
}
