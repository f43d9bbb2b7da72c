/*
 * Parses a JSON reply into its StatusInfo result and an optional comment. The constructor throws
 * JSONException when the text or StatusInfo is missing or malformed.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentPostResult {
    public ApiResult status;
    public CommentItem comment;

    public CommentPostResult(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        status = new ApiResult(json.getJSONObject("StatusInfo"));
        // Without a Comment key, comment stays null.
        if (json.has("Comment"))
            comment = new CommentItem(json.getJSONObject("Comment"));
    }
}
