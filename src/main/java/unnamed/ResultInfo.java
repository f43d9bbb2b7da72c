/*
 * Wraps the parsed answer in a nested Result that the constructor fills in one pass; a missing
 * StatusInfo or a non-object Actions entry throws JSONException.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

final class ResultInfo {
    Result result;

    static final class Result {
        ArrayList actions;
        String returnCode;
        boolean success;
    }

    /** A server action's result: "ReturnCode", the status' success flag and the follow-up "Actions". */
    ResultInfo(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        result = new Result();
        result.success = new ApiResult(json.getJSONObject("StatusInfo")).success;
        result.returnCode = json.optString("ReturnCode");
        result.actions = new ArrayList();
        JSONArray actions = json.optJSONArray("Actions");
        // A missing Actions array leaves the list empty instead of failing.
        for (int i = 0; actions != null && i < actions.length(); i++) {
            ActionItem item = new ActionItem(actions.getJSONObject(i));
            // UIControl is read from the same entry again and is 0 when absent.
            item.uiControl = actions.getJSONObject(i).optInt("UIControl");
            result.actions.add(item);
        }
    }
}
