/*
 * Serializable chat message. The JSON constructor reads each field by key, while the empty
 * constructor leaves the fields to be set by hand.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

public final class MessageItem implements Serializable {
    public long id;
    public boolean incoming;
    public String avatar;
    public String content;
    public String time;
    public long imageId;
    /** The sender's user id (its homepage is "&hpUid=" + uid). */
    public long uid;

    public MessageItem() {
    }

    public MessageItem(JSONObject o) {
        // Missing keys give the opt defaults: 0 for ids, false for Incoming and "" for strings.
        id = o.optLong("ID");
        uid = o.optLong("UID");
        incoming = o.optBoolean("Incoming");
        avatar = o.optString("Avatar");
        content = o.optString("Content");
        time = o.optString("Time");
        imageId = o.optLong("ImageID");
    }
}
