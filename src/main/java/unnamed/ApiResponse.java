package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponse {
    public ApiResult status;
    public String loginString;

    /** A passport answer: StatusInfo and the account's "LoginStr". */
    public ApiResponse(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        loginString = o.optString("LoginStr");
    }
}
