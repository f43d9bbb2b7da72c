/*
 * Holds one goods line of an order; the static from() reads it from a JSON object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrderGoodsItem implements Serializable {
    public String imageUrl;
    public String name;
    public long itemId;
    public long orderId;
    public Long goodsId;
    public String label;
    public String spec;
    public Price price;
    public int count;
    public ArrayList<ActionItem> actions;
    public ActionItem goodsAction;

    static OrderGoodsItem from(JSONObject o) throws JSONException {
        OrderGoodsItem item = new OrderGoodsItem();
        item.imageUrl = o.optString("Image");
        item.name = o.optString("Name");
        item.itemId = o.optLong("ItemID");
        item.orderId = o.optLong("OrderID");
        // optLong gives 0 for a missing GoodsID, and the result is autoboxed, so rows built here
        // never have a null goodsId.
        item.goodsId = o.optLong("GoodsID");
        item.spec = o.optString("Spec");
        item.price = new Price();
        item.price.value = o.optString("Price");
        // The currency symbol is always the ¥ sign here and is not taken from the JSON.
        item.price.currencySymbol = "\u00a5";
        item.count = o.optInt("Num");
        // Uses the same action parser as the order level, so each action also carries its
        // PayTypeList.
        item.actions = OrderInfo.actions(o.optJSONArray("Actions"));
        // GoodsAction is required: a missing object throws JSONException, unlike the fields above,
        // which fall back to empty or 0.
        item.goodsAction = new ActionItem(o.getJSONObject("GoodsAction"));
        return item;
    }
}
