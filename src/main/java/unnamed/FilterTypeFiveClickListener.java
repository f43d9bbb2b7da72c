package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopUserInfoView;

/**
 * Records action 232 and then loads the list with FilterType=5.
 */
public final class FilterTypeFiveClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;

  public FilterTypeFiveClickListener(WeShopUserInfoView paramWeShopUserInfoView)
  {
    this.view = paramWeShopUserInfoView;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionItem localActionItem = new ActionItem();
    localActionItem.actionType = 232;
    WeShopUserInfoView.trackAction(this.view, 232);
    localActionItem.actionParam = "FilterType=5";
    // Mode 1 loads for a result, and the item, container and layout are null.
    new FilterLoadTask(WeShopUserInfoView.getActivity(this.view), localActionItem, 1, null, null, null).execute();
  }
}
