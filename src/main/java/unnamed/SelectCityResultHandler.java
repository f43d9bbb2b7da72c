package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopSelectCityView;

public final class SelectCityResultHandler
  implements ActivityResultListener
{
  private WeShopSelectCityView view;

  public SelectCityResultHandler(WeShopSelectCityView paramWeShopSelectCityView)
  {
    this.view = paramWeShopSelectCityView;
  }

  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Both outcomes need request code 60234; a 10000 result is passed up to the caller, a 10001
    // result just closes.
    if ((paramInt1 == 60234) && (paramInt2 == 10000))
    {
      WeShopSelectCityView.getActivity(this.view).setResult(10000, paramIntent);
      WeShopSelectCityView.getActivity(this.view).finish();
    }
    else if ((paramInt1 == 60234) && (paramInt2 == 10001))
    {
      WeShopSelectCityView.getActivity(this.view).finish();
    }
  }
}
