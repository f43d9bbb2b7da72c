/*
 * Starts a friend-dynamic load from a click: each click builds a fresh action item of type 262 and
 * hands it to a new FriendDynamicLoadTask.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

public final class ActionRequestClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;

  public ActionRequestClickListener(WeShopUserInfoView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    ActionItem actionItem = new ActionItem();
    actionItem.actionType = 262;
    // A new task is made on every click because an AsyncTask instance can be executed only once.
    new FriendDynamicLoadTask(WeShopUserInfoView.getActivity(this.view), actionItem, 1, null, null, null).execute();
  }
}
