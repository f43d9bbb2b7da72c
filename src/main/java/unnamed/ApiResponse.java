/*
 * Parses an answer carrying a status and a login string; StatusInfo is required, and LoginStr
 * becomes "" when absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponse {
    public ApiResult status;
    public String loginString;

    public ApiResponse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        status = new ApiResult(object.getJSONObject("StatusInfo"));
        loginString = object.optString("LoginStr");
    }
}
