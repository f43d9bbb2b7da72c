/*
 * Handles a pull-down gesture on the user-info view, driven by its scroll helper's offset. While
 * the finger moves with a negative offset, the content's top margin follows half the pull, and the
 * panel appears past -100. On release or cancel, SlideAnimationTask slides the content back. The
 * listener always returns false, so the touched view still handles the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

public final class UserInfoTouchListener
  implements View.OnTouchListener
{
  private WeShopUserInfoView view;

  public UserInfoTouchListener(WeShopUserInfoView view)
  {
    this.view = view;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    // On ACTION_UP, a pull past -100 closes the panel, a smaller pull hides it.
    if (event.getAction() == MotionEvent.ACTION_UP)
    {
      // The panel decision reads the offset before the margin logic below, and an ACTION_UP also
      // always reaches the slide-back branch.
      if (WeShopUserInfoView.getScrollHelper(this.view).offset < -100)
        WeShopUserInfoView.closePanel(this.view);
      else
        WeShopUserInfoView.getPanelView(this.view).setVisibility(View.GONE);
    }
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)WeShopUserInfoView.getContentView(this.view).getLayoutParams();
    if ((WeShopUserInfoView.getScrollHelper(this.view).offset < 0) && (event.getAction() == MotionEvent.ACTION_MOVE))
    {
      if (WeShopUserInfoView.getScrollHelper(this.view).offset < -100)
        WeShopUserInfoView.getPanelView(this.view).setVisibility(View.VISIBLE);
      // The content starts hidden 150 dp above the top, and offset / 2 reveals it. For example,
      // with 150 px for 150 dp and an offset of -200, the margin is -(150 - 100) = -50.
      layoutParams.setMargins(0, -(DensityUtils.dipToPx(WeShopUserInfoView.getActivity(this.view), 150.0F) + WeShopUserInfoView.getScrollHelper(this.view).offset / 2), 0, 0);
      WeShopUserInfoView.getContentView(this.view).setLayoutParams(layoutParams);
    }
    else if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL))
    {
      // Slide the content back from its current top margin when the finger lifts or the gesture
      // is cancelled
      int distance = DensityUtils.dipToPx(WeShopUserInfoView.getActivity(this.view), 150.0F) - Math.abs(((LinearLayout.LayoutParams)WeShopUserInfoView.getContentView(this.view).getLayoutParams()).topMargin);
      // distance is what remains of the 150 dp hide: a top margin of -50 at 150 px gives 100,
      // which slides back in steps of -10.
      new SlideAnimationTask(this.view).execute(new Integer[] { Integer.valueOf(distance), Integer.valueOf(-10) });
    }
    return false;
  }
}
