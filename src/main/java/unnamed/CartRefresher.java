/*
 * Rebuilds the cart list from the stored cart result. With no groups it shows one view and hides
 * three others. Otherwise it flattens the shop groups into one row list, resets the total and
 * attaches a new CartListAdapter to the list view.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopCartView;

import java.util.ArrayList;

public final class CartRefresher
  implements Runnable
{
  private WeShopCartView view;

  public CartRefresher(WeShopCartView cartView)
  {
    this.view = cartView;
  }

  public final void run()
  {
    // A null group list shows the empty state whatever the status. An empty list does so only when
    // the status is successful; an unsuccessful empty list falls through and builds an empty
    // adapter.
    if ((WeShopCartView.getCartResult(this.view).groups == null) || ((WeShopCartView.getCartResult(this.view).status.success) && (WeShopCartView.getCartResult(this.view).groups.size() == 0)))
    {
      this.view.findViewById(2131361853).setVisibility(View.VISIBLE);
      this.view.findViewById(2131362243).setVisibility(View.GONE);
      this.view.findViewById(2131362245).setVisibility(View.GONE);
      this.view.findViewById(2131362249).setVisibility(View.GONE);
      return;
    }
    ArrayList groups = WeShopCartView.getCartResult(this.view).groups;
    // A fresh list replaces the previous rows, so a second run does not add to the rows of the
    // first.
    WeShopCartView.setCartItems(this.view, new ArrayList());
    // For example, two shops with 3 and 2 items give 7 rows: header, 3 items, header, 2 items. One
    // shop with 3 items gives just the 3 item rows.
    for (int i = 0; i < groups.size(); i++)
    {
      CartItem header = new CartItem();
      header.shopName = ((CartGroup)groups.get(i)).shopName;
      header.shopId = ((CartGroup)groups.get(i)).shopId;
      header.shopLogo = ((CartGroup)groups.get(i)).shopLogo;
      // a shop header row is shown only when there is more than one shop
      if (WeShopCartView.getCartResult(this.view).groups.size() != 1)
        WeShopCartView.getCartItems(this.view).add(header);
      for (int j = 0; j < ((CartGroup)groups.get(i)).items.size(); j++)
        WeShopCartView.getCartItems(this.view).add((CartItem)((CartGroup)groups.get(i)).items.get(j));
    }
    // The total is reset to 0.00 each time the rows are rebuilt.
    WeShopCartView.getTotalPriceText(this.view).setText("0.00");
    WeShopCartView.setAdapter(new CartListAdapter(this.view, WeShopCartView.getActivity(this.view), WeShopCartView.getCartItems(this.view)));
    WeShopCartView.getListView(this.view).setAdapter(WeShopCartView.getAdapter());
  }
}
