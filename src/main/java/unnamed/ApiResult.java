package unnamed;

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
    }
}
