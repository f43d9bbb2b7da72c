/*
 * Parses the cart answer into shop groups, each holding goods rows built by CartItem.goods with
 * the answer's top-level Currency.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartResult implements Serializable {
    public ApiResult status;
    public ArrayList<CartGroup> groups;

    public CartResult(String json) {
        try {
            JSONObject o = new JSONObject(json);
            status = new ApiResult(o.getJSONObject("StatusInfo"));
            JSONArray list = o.optJSONArray("Groups");
            // Without a Groups array, groups stays null rather than empty, so callers must check
            // it.
            if (list == null) return;
            groups = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject g = list.getJSONObject(i);
                CartGroup group = new CartGroup();
                group.shopName = g.optString("ShopName");
                group.shopId = g.optInt("ShopID");
                group.shopLogo = g.optString("ShopLogo");
                group.items = new ArrayList<>();
                // Items is required in every group; its absence, like any other JSON error,
                // surfaces as an IllegalArgumentException.
                JSONArray items = g.getJSONArray("Items");
                for (int j = 0; j < items.length(); j++)
                    group.items.add(CartItem.goods(items.getJSONObject(j), o.optString("Currency"), group.shopId));
                groups.add(group);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
