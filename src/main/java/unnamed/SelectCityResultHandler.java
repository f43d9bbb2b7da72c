/*
 * Handles results for request code 60234 on the city selection view's activity. Result 10000 is
 * passed with its data back to this activity's caller before finishing. Result 10001 only
 * finishes, and any other code is ignored.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopSelectCityView;

public final class SelectCityResultHandler
  implements ActivityResultListener
{
  private WeShopSelectCityView view;

  public SelectCityResultHandler(WeShopSelectCityView view)
  {
    this.view = view;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if ((requestCode == 60234) && (resultCode == 10000))
    {
      WeShopSelectCityView.getActivity(this.view).setResult(10000, data);
      WeShopSelectCityView.getActivity(this.view).finish();
    }
    else if ((requestCode == 60234) && (resultCode == 10001))
    {
      WeShopSelectCityView.getActivity(this.view).finish();
    }
  }
}
