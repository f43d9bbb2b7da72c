/*
 * Parses a friend dynamics reply: StatusInfo goes into status, and each Items entry becomes an
 * Item with its type, user, texts and picture URLs. Missing strings become empty and missing
 * numbers become 0, so the adapter can compare reply to an empty string without null checks. A
 * missing or malformed StatusInfo throws JSONException.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FriendDynamicList implements Serializable {
    public ApiResult status;
    public List items = new ArrayList();

    /** One dynamic; type 0 text, 1 pictures, 2 picture layout, 3 link, 4 notice (its row kind). */
    public static final class Item implements Serializable {
        public int type;
        public long uid;
        public String name, avatar, time, content, reply;
        public List images = new ArrayList();
    }

    public FriendDynamicList(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        // A missing Items array leaves the list empty; an element that is not an object throws
        // JSONException.
        JSONArray array = o.optJSONArray("Items");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject d = array.getJSONObject(i);
            Item item = new Item();
            item.type = d.optInt("Type");
            item.uid = d.optLong("UID");
            item.name = d.optString("Name");
            item.avatar = d.optString("Avatar");
            item.time = d.optString("Time");
            item.content = d.optString("Content");
            item.reply = d.optString("Reply");
            JSONArray images = d.optJSONArray("Images");
            // A missing Images array leaves the picture list empty.
            for (int j = 0; images != null && j < images.length(); j++)
                item.images.add(images.getString(j));
            items.add(item);
        }
    }
}
