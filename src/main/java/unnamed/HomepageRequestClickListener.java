package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

/**
 * Dispatches action 200009 for the homepage of the profile's user.
 */
public final class HomepageRequestClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;
  private UserCentreInfo info;

  public HomepageRequestClickListener(WeShopUserInfoView paramWeShopUserInfoView, UserCentreInfo paramOrderGroup)
  {
    this.view = paramWeShopUserInfoView;
    this.info = paramOrderGroup;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionItem localActionItem = new ActionItem();
    localActionItem.actionType = 200009;
    // The parameter is "&hpUid=" followed by the uid; a null uid gives the text "null".
    localActionItem.actionParam = ("&hpUid=" + this.info.profile.hpUid);
    ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), localActionItem, null);
  }
}
