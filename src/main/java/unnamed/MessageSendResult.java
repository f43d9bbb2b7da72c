/*
 * Parses a send-message answer: a missing StatusInfo throws JSONException, while the message item
 * is read only when Item is present and stays null otherwise.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageSendResult {
    public ApiResult status;
    public MessageItem item;

    public MessageSendResult(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        if (o.has("Item"))
            item = new MessageItem(o.getJSONObject("Item"));
    }
}
