/*
 * Parses an order detail answer into the order's actions, its goods rows, the receiver, and the
 * order number and time. Any JSONException is rethrown as IllegalArgumentException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class OrderDetailData {
    public ApiResult status;
    public ArrayList<ActionItem> actions;
    public ArrayList<OrderGoodsItem> goodsItems;
    public Receiver receiver;
    public Info orderInfo;

    public static final class Receiver {
        public String name;
        public String phone;
        public String address;
    }

    public static final class Info {
        public String orderNo;
        public String createTime;
    }

    /** The order's goods, then a summary row (goodsId null) with the receiver and the order number and time. */
    public OrderDetailData(String json) {
        try {
            JSONObject o = new JSONObject(json);
            status = new ApiResult(o.getJSONObject("StatusInfo"));
            // On a failed status, parsing stops and all fields except status stay null.
            if (!status.success)
                return;
            OrderInfo order = OrderInfo.from(o.getJSONObject("Order"));
            // actions and goodsItems are the same list objects as the OrderInfo's, not copies, so
            // the row appended below is also in order.goodsList.
            actions = order.actions;
            goodsItems = order.goodsList;
            // The appended row has every field unset. Rows from OrderGoodsItem.from always carry a
            // boxed goodsId, so a null goodsId marks only this last row.
            goodsItems.add(new OrderGoodsItem());
            receiver = new Receiver();
            // Receiver is required, and getJSONObject throws when it is missing; its Name, Phone
            // and Address fall back to empty strings.
            receiver.name = o.getJSONObject("Receiver").optString("Name");
            receiver.phone = o.getJSONObject("Receiver").optString("Phone");
            receiver.address = o.getJSONObject("Receiver").optString("Address");
            orderInfo = new Info();
            orderInfo.orderNo = o.optString("OrderNo");
            orderInfo.createTime = o.optString("CreateTime");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
