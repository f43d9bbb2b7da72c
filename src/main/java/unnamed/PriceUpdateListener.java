/*
 * Refreshes the price label when the quantity changes, showing the currency symbol followed by
 * quantity times unit price to two decimals.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

public final class PriceUpdateListener implements OnPriceChangedListener
{
	private WeShopDetailPageView pageView;

	public PriceUpdateListener(WeShopDetailPageView pageHolder)
	{
		this.pageView = pageHolder;
	}

	@Override
	public final void onPriceChanged(int oldvalue)
	{
		// The old value is not read; quantity 3 at unit price 2.5 shows the symbol then "7.50".
		WeShopDetailPageView.getPriceText(pageView).setText(WeShopDetailPageView.getPageData(pageView).detail.price.currencySymbol + String.format("%.2f", Double.valueOf(WeShopDetailPageView.getQuantityPicker(pageView).getQuantity() * WeShopDetailPageView.getUnitPrice(pageView))));
	}
}
