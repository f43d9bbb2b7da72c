/*
 * Parses an update check answer in which the status is required. Version, notes and download URL
 * become empty strings when absent, the same as their initial values.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateResponse {
    public ApiResult status;
    public String version = "";
    public String notes = "";
    public String downloadUrl = "";

    public UpdateResponse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        status = new ApiResult(json.getJSONObject("StatusInfo"));
        version = json.optString("Version");
        notes = json.optString("Notes");
        downloadUrl = json.optString("DownloadUrl");
    }
}
