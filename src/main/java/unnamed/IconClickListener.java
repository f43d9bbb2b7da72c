/*
 * Click handler for the splash icon that runs the first action item of the owning IconLoadTask and
 * hides the splash view at once.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.HtmlModeActivity;

final class IconClickListener
  implements View.OnClickListener
{
  private IconLoadTask owner;
  
  IconClickListener(IconLoadTask owner)
  {
    this.owner = owner;
  }
  
  public final void onClick(View v)
  {
    if (this.owner.itemList.size() > 0)
    {
      ActionDispatcher.dispatch(this.owner.activity, (ActionItem)this.owner.itemList.get(0), null);
      // Removing the pending hide task stops it from running later on a splash that is already
      // hidden. An empty item list makes the click do nothing.
      this.owner.activity.handler.removeCallbacks(HtmlModeActivity.getSplashHideTask(this.owner.activity));
      HtmlModeActivity.getSplashView(this.owner.activity).setVisibility(View.GONE);
    }
  }
}
