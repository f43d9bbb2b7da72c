package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse {
    public ApiResult result;
    public boolean ok;

    public HttpResponse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            result = new ApiResult(o.getJSONObject("StatusInfo"));
            ok = o.optBoolean("Paid");
        } catch (JSONException e) {
            // Wraps the parse error unchecked. A missing StatusInfo also ends up here.
            throw new IllegalArgumentException(e);
        }
    }
}
