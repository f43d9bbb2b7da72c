/*
 * Reacts to results of activities started from the cart view. One request and result code pair
 * reloads the cart. Another request code, while the cart is in edit mode, leaves edit mode,
 * reloads the cart and resets the edit button's image.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopCartView;

public final class CartActivityResultListener
  implements ActivityResultListener
{
  private WeShopCartView view;

  public CartActivityResultListener(WeShopCartView cartView)
  {
    this.view = cartView;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if ((requestCode == 60123) && (resultCode == 10009))
      WeShopCartView.reloadCart(this.view);
    // This branch ignores the result code and does nothing when the cart is not being edited.
    if ((requestCode == 60234) && (WeShopCartView.isEditing(this.view)))
    {
      WeShopCartView.setEditing(this.view, false);
      WeShopCartView.reloadCart(this.view);
      WeShopCartView.getEditButton(this.view).setImageDrawable(WeShopCartView.getActivity(this.view).getResources().getDrawable(2130837728));
    }
  }
}
