/*
 * Parses a favorite reply into its status and an optional entry. A missing or malformed StatusInfo
 * makes the constructor throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FavoriteResult {
    public ApiResult status;
    public FavoriteEntry entry;
    public Payload payload;

    public FavoriteResult(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        status = new ApiResult(json.getJSONObject("StatusInfo"));
        // Without an Entry key, entry stays null; payload is not set here.
        if (json.has("Entry"))
            entry = new FavoriteEntry(json.getJSONObject("Entry"));
    }

    public static final class Payload {
        public String value;
    }
}
