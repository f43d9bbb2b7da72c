package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** A server answer that carries an action: "StatusInfo" and, when given, the "ActionItem" to run. */
public class ActionData implements Serializable {
    public ApiResult status;
    public ActionItem action;

    public ActionData(String json) throws JSONException {
        JSONObject answer = new JSONObject(json);
        status = new ApiResult(answer.getJSONObject("StatusInfo"));
        if (answer.has("ActionItem"))
            action = new ActionItem(answer.getJSONObject("ActionItem"));
    }
}
