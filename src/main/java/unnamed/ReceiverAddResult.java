/*
 * Parses the add-receiver answer into a status and a receiver id, which is 0 when ReceiverID is
 * absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReceiverAddResult {
    public ApiResult status;
    public int receiverId;

    public ReceiverAddResult(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        receiverId = o.optInt("ReceiverID");
    }
}
