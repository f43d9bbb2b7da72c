/*
 * Touch listener for the HTML mode content. When the activity's touchToggle setting is on and the
 * overlay view is visible, it hides the overlay and shows the top and bottom bars.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.HtmlModeActivity;

public final class HtmlTouchListener
  implements View.OnTouchListener
{
  private HtmlModeActivityHolder holder;
  
  public HtmlTouchListener(HtmlModeActivityHolder holder)
  {
    this.holder = holder;
  }
  
  public final boolean onTouch(View view, MotionEvent event)
  {
    // With touchToggle off, or with the overlay already hidden, only the focus handling below
    // runs.
    if ((this.holder.host.activity.settings.touchToggle) && (HtmlModeActivity.getOverlayView(this.holder.host.activity).getVisibility() == View.VISIBLE))
    {
      HtmlModeActivity.getOverlayView(this.holder.host.activity).setVisibility(View.GONE);
      HtmlModeActivity.getTopBar(this.holder.host.activity).setVisibility(View.VISIBLE);
      HtmlModeActivity.getBottomBar(this.holder.host.activity).setVisibility(View.VISIBLE);
    }
    // Down and up pull focus to the view. Returning false lets the view still handle the
    // touch.
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
    case MotionEvent.ACTION_UP:
      if (!view.hasFocus()) {
        view.requestFocus();
      }
    }
    return false;
  }
}
