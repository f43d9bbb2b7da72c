/*
 * Runnable that starts a one-second fade from full to zero opacity on the activity's splash view
 * and then sets that view to GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.weishequ.client2042837.HtmlModeActivity;

public final class FadeOutRunnable
  implements Runnable
{
  private HtmlModeActivity activity;

  public FadeOutRunnable(HtmlModeActivity activity)
  {
    this.activity = activity;
  }
  
  public final void run()
  {
    AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
    animation.setDuration(1000L);
    HtmlModeActivity.getSplashView(this.activity).startAnimation(animation);
    HtmlModeActivity.getSplashView(this.activity).setVisibility(View.GONE);
  }
}
