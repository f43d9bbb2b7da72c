/*
 * Reload hook that asks the detail page view to reload itself with its own activity when a
 * ReloadListener source fires.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

public final class WeiboDetailReloadCallback
  implements ReloadListener
{
  private WeiboDetailPageView view;

  public WeiboDetailReloadCallback(WeiboDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onReload()
  {
    WeiboDetailPageView.reload(this.view, WeiboDetailPageView.getActivity(this.view));
  }
}
