/*
 * Parses an answer down to its StatusInfo only; a JSONException is thrown when the text is not
 * JSON or lacks that object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResult {
    public ApiResult status;

    public LoginResult(String json) throws JSONException {
        status = new ApiResult(new JSONObject(json).getJSONObject("StatusInfo"));
    }
}
