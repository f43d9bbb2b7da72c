/*
 * Parses a registration answer: the status comes from the required StatusInfo object, and the
 * login string, user name and password become empty strings when absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

final class RegResult {
    ApiResult status;
    String loginStr;
    String username;
    String password;

    RegResult(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        loginStr = o.optString("LoginStr");
        username = o.optString("UserName");
        password = o.optString("PassWord");
    }
}
