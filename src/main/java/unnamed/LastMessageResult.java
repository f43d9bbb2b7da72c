/*
 * Parses a last-messages answer. StatusInfo is required, each object in Messages becomes a
 * ListItem, and PageInfo's PageCount gives pageCount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LastMessageResult {
    public ApiResult status;
    public List messages;
    public int pageCount;

    public LastMessageResult(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        messages = new ArrayList();
        JSONArray array = o.optJSONArray("Messages");
        // A missing Messages array leaves an empty list; keys absent from an entry fall back to
        // the opt defaults, 0 for numbers and "" for strings.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject m = array.getJSONObject(i);
            ListItem item = new ListItem();
            item.id = m.optLong("ID");
            item.name = m.optString("Name");
            item.unreadCount = m.optInt("UnreadCount");
            item.content = m.optString("Content");
            item.time = m.optString("Time");
            item.avatarUrl = m.optString("AvatarUrl");
            messages.add(item);
        }
        JSONObject page = o.optJSONObject("PageInfo");
        // Without PageInfo the page count is 0.
        pageCount = page != null ? page.optInt("PageCount") : 0;
    }
}
