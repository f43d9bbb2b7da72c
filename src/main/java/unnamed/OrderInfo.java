/*
 * Parses one order, with its actions and goods lines, from JSON. from() fills the order fields and
 * passes each Goods entry to OrderGoodsItem.from. actions() is shared by the order-level and
 * goods-level parsing.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrderInfo implements Serializable {
    public long id;
    public ArrayList<OrderGoodsItem> goodsList;
    public String title;
    public String shopName;
    public OrderState state;
    public ArrayList<ActionItem> actions;
    public long toUid;

    static OrderInfo from(JSONObject o) throws JSONException {
        OrderInfo order = new OrderInfo();
        order.id = o.optLong("ID");
        order.title = o.optString("Title");
        order.shopName = o.optString("ShopName");
        order.state = new OrderState();
        order.state.label = o.optString("StateLabel");
        order.toUid = o.optLong("ToUID");
        order.actions = actions(o.optJSONArray("Actions"));
        order.goodsList = new ArrayList<>();
        // Goods is required, unlike Actions: a missing array throws JSONException, and an empty
        // array gives an empty goodsList.
        JSONArray goods = o.getJSONArray("Goods");
        for (int i = 0; i < goods.length(); i++)
            order.goodsList.add(OrderGoodsItem.from(goods.getJSONObject(i)));
        return order;
    }

    /** ActionItems with the pay types that a pay action carries. */
    static ArrayList<ActionItem> actions(JSONArray list) throws JSONException {
        ArrayList<ActionItem> actions = new ArrayList<>();
        // A null list, which optJSONArray returns for a missing key, gives an empty result rather
        // than null.
        for (int i = 0; list != null && i < list.length(); i++) {
            ActionItem action = new ActionItem(list.getJSONObject(i));
            // payTypeList is set after construction from the same JSON entry and is the empty
            // string when PayTypeList is absent.
            action.payTypeList = list.getJSONObject(i).optString("PayTypeList");
            actions.add(action);
        }
        return actions;
    }
}
