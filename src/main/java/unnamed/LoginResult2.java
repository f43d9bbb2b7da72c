package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResult2 {
    public ApiResult status;
    /** The "User" object of the answer ({"UserName", "LoginStr"}), or null. */
    public Object user;

    /**
     * Bad JSON or a missing "StatusInfo" throws JSONException.
     */
    public LoginResult2(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        // optJSONObject gives null for an absent or non-object "User" rather than throwing.
        user = o.optJSONObject("User");
    }
}
