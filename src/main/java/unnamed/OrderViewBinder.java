/*
 * Passes an OrderInfo straight through to the wrapped WeShopMyOrderView's showOrder.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMyOrderView;

public class OrderViewBinder {
	public final WeShopMyOrderView orderView;

	public OrderViewBinder(WeShopMyOrderView orderView) {
		this.orderView = orderView;
	}

	public void showOrder(OrderInfo order) {
		this.orderView.showOrder(order);
	}
}
