/*
 * Loads filter 6. It records action 232, then runs a new FilterLoadTask on the view's activity
 * with an action item of type 232 whose parameter is FilterType=6. The sibling listeners differ
 * only in this filter number.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

public final class FilterTypeSixClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;

  public FilterTypeSixClickListener(WeShopUserInfoView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    ActionItem actionItem = new ActionItem();
    actionItem.actionType = 232;
    WeShopUserInfoView.trackAction(this.view, 232);
    actionItem.actionParam = "FilterType=6";
    new FilterLoadTask(WeShopUserInfoView.getActivity(this.view), actionItem, 1, null, null, null).execute();
  }
}
