package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

/**
 * Opens a link for the order group, taking the dispatch target from linkTwo.url.
 */
public final class UserInfoFourthLinkClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;
  private UserCentreInfo info;

  public UserInfoFourthLinkClickListener(WeShopUserInfoView view, UserCentreInfo info)
  {
    this.view = view;
    this.info = info;
  }

  @Override
  public final void onClick(View v)
  {
    // The second link's other action (the second listener opens linkTwo.text).
    ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), this.info.linkTwo.url, null);
  }
}
