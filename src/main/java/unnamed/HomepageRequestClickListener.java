/*
 * A click handler that dispatches action 200009 to open the homepage of the shown profile.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

public final class HomepageRequestClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;
  private UserCentreInfo info;

  public HomepageRequestClickListener(WeShopUserInfoView view, UserCentreInfo info)
  {
    this.view = view;
    this.info = info;
  }

  @Override
  public final void onClick(View v)
  {
    ActionItem actionItem = new ActionItem();
    actionItem.actionType = 200009;
    // The parameter is built as a query fragment: for example, hpUid 42 gives "&hpUid=42". The
    // profile is read at click time, not when the listener is created.
    actionItem.actionParam = ("&hpUid=" + this.info.profile.hpUid);
    ActionDispatcher.dispatch(WeShopUserInfoView.getActivity(this.view), actionItem, null);
  }
}
