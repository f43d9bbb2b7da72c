package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A server-defined form (the answer: status and elements) and each of its elements: Type (text, number,
 * multiline, select, tags, photo, file, button), Key, Label, Value, Options and, for a button, its Action.
 */
public class ActionData implements Serializable {
    public ApiResult status;
    public ActionItem action;
    public String type;
    public String key;
    public String label;
    public String value;
    public ArrayList<String> options = new ArrayList<String>();
    public ArrayList<ActionData> elements = new ArrayList<ActionData>();

    public ActionData(String json) throws JSONException {
        this(new JSONObject(json));
        // Only the top-level form has a status; nested elements keep it null.
        status = new ApiResult(new JSONObject(json).getJSONObject("StatusInfo"));
    }

    public ActionData(JSONObject json) throws JSONException {
        type = json.optString("Type");
        key = json.optString("Key");
        label = json.optString("Label");
        value = json.optString("Value");
        // Elements without "Action" keep a null action.
        if (json.has("Action"))
            action = new ActionItem(json.getJSONObject("Action"));
        JSONArray list = json.optJSONArray("Options");
        // A missing "Options" or "Elements" array leaves its list empty; elements are parsed
        // recursively.
        for (int i = 0; list != null && i < list.length(); i++)
            options.add(list.getString(i));
        list = json.optJSONArray("Elements");
        for (int i = 0; list != null && i < list.length(); i++)
            elements.add(new ActionData(list.getJSONObject(i)));
    }
}
