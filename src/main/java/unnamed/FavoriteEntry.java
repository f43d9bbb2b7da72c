/*
 * Reads a favorite's id, user id and avatar URL from JSON. Missing numbers become 0.
 */
package unnamed;

import org.json.JSONObject;

public final class FavoriteEntry {
    public long id;
    public long userId;
    public String avatarUrl;

    public FavoriteEntry(JSONObject json) {
        id = json.optLong("ID");
        userId = json.optLong("UserID");
        avatarUrl = json.optString("Avatar");
    }
}
