package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.OptionListActivity;
import cn.weishequ.client2042837.view.WeShopUserInfoView;

/**
 * Opens the option list screen from the user info page, passing the current hide-account setting.
 */
public final class HideAccountClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;

  public HideAccountClickListener(WeShopUserInfoView paramWeShopUserInfoView)
  {
    this.view = paramWeShopUserInfoView;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(WeShopUserInfoView.getActivity(this.view), OptionListActivity.class);
    localIntent.putExtra("isExtends", true);
    localIntent.putExtra("isFromUserInfo", true);
    // Only the values "1" and "0" set the extra; any other value leaves it out, and a null value
    // throws.
    if (WeShopUserInfoView.getHideAccount(this.view).equals("1"))
      localIntent.putExtra("HideAccount", true);
    else if (WeShopUserInfoView.getHideAccount(this.view).equals("0"))
      localIntent.putExtra("HideAccount", false);
    WeShopUserInfoView.getActivity(this.view).startActivityForResult(localIntent, 60234);
  }
}
