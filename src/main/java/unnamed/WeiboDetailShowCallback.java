/*
 * When a load start is signalled, it passes the detail view's currently stored HTML result to its
 * activity's showContentInfo.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeiboDetailPageView;

public final class WeiboDetailShowCallback
  implements OnStartLoadListener
{
  private WeiboDetailPageView view;

  public WeiboDetailShowCallback(WeiboDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onStartLoad()
  {
    WeiboDetailPageView.getActivity(this.view).showContentInfo(WeiboDetailPageView.getHtmlResult(this.view));
  }
}
