/*
 * On a confirm-dialog click, fills in missing parameters on the order's actions. The second action
 * gets itemid and OID from the first goods entry, and the first gets toUID. The second action is
 * then marked confirmed and dispatched with the order view's action handler.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopMyOrderView;

final class ConfirmOrderDialogListener implements DialogInterface.OnClickListener {

     private OrderItemSecondClickListener item;

     ConfirmOrderDialogListener(OrderItemSecondClickListener item) {
        this.item = item;
    }

    public final void onClick(DialogInterface dialog, int which) {

        // indexOf is a substring test, so "itemid" anywhere in the string skips the append. For
        // item 5, "a=1" becomes "a=1&itemid=5".
        if (this.item.order.actions.get(1).actionParam.indexOf("itemid") < 0) {
            ActionItem action = this.item.order.actions.get(1);
            action.actionParam = (action.actionParam + "&itemid=" + this.item.order.goodsList.get(0).itemId);
        }
        if (this.item.order.actions.get(1).actionParam.indexOf("OID") < 0) {
            ActionItem action = this.item.order.actions.get(1);
            action.actionParam = (action.actionParam + "&OID=" + this.item.order.goodsList.get(0).orderId);
        }
        if (this.item.order.actions.get(0).actionParam.indexOf("toUID") < 0) {
            ActionItem action = this.item.order.actions.get(0);
            action.actionParam = (action.actionParam + "&toUID=" + this.item.order.toUid);
        }

        // Requires at least two actions and one goods entry; with fewer, the get calls above
        // throw.
        this.item.order.actions.get(1).confirmed =true;
        ActionDispatcher.dispatch(this.item.adapter.activity, this.item.order.actions.get(1), WeShopMyOrderView.getActionHandler(this.item.adapter.orderView), null, null);
    }
}
