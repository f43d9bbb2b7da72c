/*
 * Parses an order submission answer: the status, whether payment is needed, and the TIDs and
 * PayTypeList strings, which are empty when absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitResult {
    public ApiResult status;
    public boolean needPay;
    public String tids;
    public String payTypeList;

    public SubmitResult(String json) {
        try {
            JSONObject o = new JSONObject(json);
            status = new ApiResult(o.getJSONObject("StatusInfo"));
            needPay = o.optBoolean("NeedPay");
            tids = o.optString("TIDs");
            payTypeList = o.optString("PayTypeList");
        } catch (JSONException e) {
            // Bad JSON comes out as an unchecked IllegalArgumentException, so callers need no
            // throws clause.
            throw new IllegalArgumentException(e);
        }
    }
}
