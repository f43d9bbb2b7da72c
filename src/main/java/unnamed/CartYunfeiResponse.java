/*
 * Parses a per-shop fee answer into one CartItemResult per ShopFees entry, with every fee priced
 * in the answer's currency.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class CartYunfeiResponse {
    public ApiResult status;
    public ArrayList<CartItemResult> shopFees;

    public CartYunfeiResponse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            status = new ApiResult(o.getJSONObject("StatusInfo"));
            // shopFees is always a list, empty when ShopFees is absent, so callers need no null
            // check.
            shopFees = new ArrayList<>();
            JSONArray list = o.optJSONArray("ShopFees");
            for (int i = 0; list != null && i < list.length(); i++) {
                CartItemResult result = new CartItemResult();
                result.shopId = list.getJSONObject(i).optInt("ShopID");
                // Each entry must have a Fee object; otherwise the JSONException is rethrown as an
                // IllegalArgumentException.
                JSONObject fee = list.getJSONObject(i).getJSONObject("Fee");
                result.fee = new CartItemFee();
                result.fee.state = fee.optInt("State");
                result.fee.text = fee.optString("Text");
                result.fee.price = new Price();
                result.fee.price.value = fee.optString("Price");
                // A default symbol is used when the answer has no Currency.
                result.fee.price.currencySymbol = o.optString("Currency", "\u00a5");
                shopFees.add(result);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
