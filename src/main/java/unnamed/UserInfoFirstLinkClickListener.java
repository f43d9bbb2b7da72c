/*
 * Click handler that dispatches the URL of the user centre's first link on the view's activity;
 * the link is read only when the view is clicked.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

public final class UserInfoFirstLinkClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;
  private UserCentreInfo info;

  public UserInfoFirstLinkClickListener(WeShopUserInfoView view, UserCentreInfo info)
  {
    this.view = view;
    this.info = info;
  }

  @Override
  public final void onClick(View v)
  {
    ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), this.info.linkOne.url, null);
  }
}
