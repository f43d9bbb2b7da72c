/*
 * Applies a shipping-fee response to the order cart once CartYunfeiTask has posted it through the
 * cart view's handler. When the response status fails, it shows the status message in an error
 * dialog and changes nothing else. Otherwise it matches the first entry of each shop group, a fee
 * line, to the response's shop fees by shop id. It rewrites that line and its list row, refreshes
 * the adapter, and then rebuilds the order total as the goods total plus every usable fee price.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopOrderCartView;

import java.util.ArrayList;

final class CartFeeUpdateTask
    implements Runnable
{
    private CartYunfeiTask task;
    private CartYunfeiResponse response;

    CartFeeUpdateTask(CartYunfeiTask yunfeiTask, CartYunfeiResponse yunfeiResponse)
    {
        task = yunfeiTask;
        response = yunfeiResponse;
    }

    public final void run()
    {
        if (!response.status.success)
        {
            WeShopOrderCartView.showErrorDialog(task.owner.cartView, WeShopOrderCartView.getActivity(task.owner.cartView), response.status.message);
            return;
        }
        // 遍历每个商铺
        for (int i = 0; i < task.owner.cartView.cartGroups.size(); i++)
        {
        	// 获取此商铺运费行
            CartFeeLine feeline = (CartFeeLine)((ArrayList)task.owner.cartView.cartGroups.get(i)).get(0);
            // 查找此商铺对应的运费结果
            for (int j = 0; j < response.shopFees.size(); j++)
            {
                // Only a fee whose shopId equals the line's id updates the line. A shop with no
                // matching fee keeps its previous title and value, and a shop with several matches
                // ends up with the last one.
                if (feeline.id != response.shopFees.get(j).shopId)
                    continue;
                // State -1 or 0 shows a fixed resource title with the fee text as the value, and
                // state 1 shows the fee text as the title with the price as the value. Any other
                // state leaves the title and value unchanged, though they are still copied to the
                // row.
                switch (response.shopFees.get(j).fee.state)
                {
                    case -1:
                    case 0:
                        feeline.title = WeShopOrderCartView.getActivity(task.owner.cartView).getResources().getString(2131165626);
                        feeline.value = response.shopFees.get(j).fee.text;
                        break;
                    case 1:
                        feeline.title = response.shopFees.get(j).fee.text;
                        feeline.value = response.shopFees.get(j).fee.price.getDisplayText();
                        break;
                }
                // The list shows the fee row, so the line's title and value go there.
                feeline.row.title = feeline.title;
                feeline.row.total = feeline.value;
            }
        }

        // The adapter refresh comes first so the rewritten fee rows are shown before the total is
        // rebuilt below.
        task.owner.adapter.notifyDataSetChanged();
        // Resetting to the goods total before adding fees keeps repeated fee updates from adding
        // the same fees twice.
        WeShopOrderCartView.setOrderTotal(task.owner.cartView, WeShopOrderCartView.getGoodsTotal(task.owner.cartView));
        for (int k = 0; k < response.shopFees.size(); k++)
        {
            CartItemFee itemfee = response.shopFees.get(k).fee;
            // Only fees with a positive state and a non-empty price value are added. For example,
            // goods 50.00 plus fees "8" and "12.5" gives 70.5, which the line below shows after
            // the currency symbol as 70.50.
            if (itemfee.state > 0 && itemfee.price != null && itemfee.price.value != null && !itemfee.price.value.equals(""))
                WeShopOrderCartView.addToOrderTotal(task.owner.cartView, Double.parseDouble(itemfee.price.value));
        }

        WeShopOrderCartView.getOrderTotalText(task.owner.cartView).setText((new StringBuilder()).append(WeShopOrderCartView.getCurrencySymbol(task.owner.cartView)).append(String.format("%.2f", new Object[] {
            Double.valueOf(WeShopOrderCartView.getOrderTotal(task.owner.cartView))
        })).toString());
    }
}
