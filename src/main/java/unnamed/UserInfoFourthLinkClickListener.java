package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

/**
 * Opens a link for the order group, taking the dispatch target from linkTwo.text as well.
 */
public final class UserInfoFourthLinkClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;
  private OrderGroup info;

  public UserInfoFourthLinkClickListener(WeShopUserInfoView paramWeShopUserInfoView, OrderGroup paramOrderGroup)
  {
    this.view = paramWeShopUserInfoView;
    this.info = paramOrderGroup;
  }

  @Override
  public final void onClick(View paramView)
  {
    // This sends the same value as the second link listener.
    ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), this.info.linkTwo.text, null);
  }
}
