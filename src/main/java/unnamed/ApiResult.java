/*
 * Common status block of the server answers parsed in this code, built from their StatusInfo
 * object; Serializable so it can travel inside the result classes that embed it.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public class ApiResult implements Serializable {
    public boolean success;
    public String message = "";
    public ArrayList actions = new ArrayList();
    public boolean retryDisabled;

    public ApiResult(JSONObject statusInfo) {
        this.success = statusInfo.optBoolean("Success");
        this.message = statusInfo.optString("Message");
        JSONArray list = statusInfo.optJSONArray("Actions");
        // Missing keys read as false or "", and a missing Actions array leaves actions empty.
        for (int i = 0; list != null && i < list.length(); i++)
            actions.add(new ActionItem(list.optJSONObject(i)));
        this.retryDisabled = statusInfo.optBoolean("RetryDisabled");
    }
}
