package unnamed;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

/**
 * Asks the detail view to reload, using its own activity.
 */
public final class WeiboDetailReloadCallback
  implements ReloadListener
{
  private WeiboDetailPageView view;

  public WeiboDetailReloadCallback(WeiboDetailPageView paramWeiboDetailPageView)
  {
    this.view = paramWeiboDetailPageView;
  }

  @Override
  public final void onReload()
  {
    WeiboDetailPageView.reload(this.view, WeiboDetailPageView.getActivity(this.view));
  }
}
