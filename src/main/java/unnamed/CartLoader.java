/*
 * Fetches the cart on a background thread. On success it stores the result in the cart view and
 * asks the view to show it. Otherwise it shows an alert dialog on the UI thread, with the server's
 * status message when the fetch reports failure or with the network-error string when it throws.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopCartView;

public final class CartLoader
  implements Runnable
{
  private WeShopCartView view;

  public CartLoader(WeShopCartView cartView)
  {
    this.view = cartView;
  }

  public final void run()
  {
    try
    {
      CartResult result = ApiClient.fetchCart((Context)WeShopCartView.getActivity(this.view));
      // The result is stored before showCart is called, so the display step can read it back from
      // the view.
      if (result.status.success)
      {
        WeShopCartView.setCartResult(this.view, result);
        WeShopCartView.showCart(this.view);
        return;
      }
      // The loader runs on its own thread; the dialog is shown on the UI thread.
      WeShopCartView.getActivity(this.view).runOnUiThread(() -> new AlertDialog.Builder(WeShopCartView.getActivity(this.view)).setIcon(2130837662).setTitle(2131165224).setMessage(result.status.message).setNeutralButton(2131165225, new CartErrorDialogListener(this)).show());
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      WeShopCartView.getActivity(this.view).runOnUiThread(() -> new AlertDialog.Builder(WeShopCartView.getActivity(this.view)).setIcon(2130837662).setTitle(2131165224).setMessage(R.string.inet_error).setNeutralButton(2131165225, new CartErrorDialogListener(this)).show());
    }
  }
}
