/*
 * Parses the order confirmation answer into the shop name, one cart item, the fee, the total, the
 * currency and an optional receiver. JSON errors are rethrown unchecked as
 * IllegalArgumentException, so callers need no checked catch.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public final class OrderConfirmResult implements Serializable {
    public ApiResult status;
    public String shopName;
    public CartItem item;
    public String fee;
    public String orderTotal;
    public String currency;
    public ReceiverInfo2 receiver;

    public OrderConfirmResult(String json) {
        try {
            JSONObject o = new JSONObject(json);
            status = new ApiResult(o.getJSONObject("StatusInfo"));
            // When StatusInfo reports failure, parsing stops here and every field except status
            // stays null.
            if (!status.success)
                return;
            // Currency is read before the item because CartItem.goods takes it as an argument.
            currency = o.optString("Currency");
            shopName = o.optString("ShopName");
            item = CartItem.goods(o.getJSONObject("Item"), currency, 0);
            fee = o.optString("Fee");
            orderTotal = o.optString("OrderTotal");
            JSONObject r = o.optJSONObject("Receiver");
            // Without a Receiver object, receiver stays null. With one, only id, name, mobile
            // number and address are filled, and the other ReceiverInfo2 fields keep their
            // defaults.
            if (r != null) {
                receiver = new ReceiverInfo2();
                receiver.id = r.optInt("ID");
                receiver.receiverName = r.optString("ReceiverName");
                receiver.mobileNumber = r.optString("MobileNumber");
                receiver.address = r.optString("Address");
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
