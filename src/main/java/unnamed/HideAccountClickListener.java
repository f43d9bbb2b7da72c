/*
 * Opens OptionListActivity for a result with request code 60234. It marks the activity as extended
 * and as opened from user info, and passes the view's hide-account setting as a boolean.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.OptionListActivity;
import cn.weishequ.client2042837.view.WeShopUserInfoView;

public final class HideAccountClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView view;

  public HideAccountClickListener(WeShopUserInfoView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    Intent intent = new Intent(WeShopUserInfoView.getActivity(this.view), OptionListActivity.class);
    intent.putExtra("isExtends", true);
    intent.putExtra("isFromUserInfo", true);
    // Only the strings "1" and "0" set HideAccount to true or false. Any other value leaves the
    // extra out, and a null value throws at equals.
    if (WeShopUserInfoView.getHideAccount(this.view).equals("1"))
      intent.putExtra("HideAccount", true);
    else if (WeShopUserInfoView.getHideAccount(this.view).equals("0"))
      intent.putExtra("HideAccount", false);
    WeShopUserInfoView.getActivity(this.view).startActivityForResult(intent, 60234);
  }
}
