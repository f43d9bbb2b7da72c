/*
 * Parses the pay request answer into a status and the PayInfo and KeyIndex strings, which are
 * empty when absent. JSON errors are rethrown as IllegalArgumentException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayResponse {
    public ApiResult result;
    public String payInfo;
    public String keyIndex;

    public PayResponse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            result = new ApiResult(o.getJSONObject("StatusInfo"));
            payInfo = o.optString("PayInfo");
            keyIndex = o.optString("KeyIndex");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
