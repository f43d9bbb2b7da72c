/*
 * Parses a cart-count answer: StatusInfo is required, and Count reads as 0 when absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class CartCountResult {
    ApiResult status;
    int count;

    CartCountResult(String json) throws JSONException {
        JSONObject answer = new JSONObject(json);
        status = new ApiResult(answer.getJSONObject("StatusInfo"));
        count = answer.optInt("Count");
    }
}
