/*
 * Parses a shop home answer in one pass. StatusInfo is required, while ShopName, Groups and Items
 * are optional. Each group becomes a recursive ShopGroup tree, and each item becomes a Goods
 * entry.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A shop's home (/weshop/shop/wsindex): its name, categories and goods. */
public final class ShopHomeResult implements Serializable {
    public ApiResult status;
    public String shopName;
    public ArrayList<ShopGroup> groups = new ArrayList<ShopGroup>();
    public ArrayList<Goods> items = new ArrayList<Goods>();

    /**
     * One product entry: title, price, picture URL and the ActionItem built from its Action
     * object.
     */
    public static final class Goods implements Serializable {
        public String title;
        public double price;
        public String imageUrl;
        public ActionItem action;
    }

    public ShopHomeResult(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        status = new ApiResult(json.getJSONObject("StatusInfo"));
        shopName = json.optString("ShopName");
        JSONArray groupList = json.optJSONArray("Groups");
        for (int i = 0; groupList != null && i < groupList.length(); i++)
            groups.add(new ShopGroup(groupList.getJSONObject(i)));
        JSONArray goodsList = json.optJSONArray("Items");
        for (int i = 0; goodsList != null && i < goodsList.length(); i++) {
            JSONObject item = goodsList.getJSONObject(i);
            Goods goods = new Goods();
            goods.title = item.optString("Title");
            // optDouble gives NaN, not 0, when Price is missing or not a number.
            goods.price = item.optDouble("Price");
            goods.imageUrl = item.optString("Image");
            // Unlike the other fields, Action is required, and one item without it makes the whole
            // parse throw JSONException.
            goods.action = new ActionItem(item.getJSONObject("Action"));
            items.add(goods);
        }
    }
}
