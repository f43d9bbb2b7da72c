/*
 * A serializable action record: its type, ids, parameters and display, selection and confirm
 * flags. The JSON constructor fills ten fields, using JSONObject's opt defaults for missing keys,
 * and leaves the rest at their initial values. toParamString writes five of them back as URL
 * parameters.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;
import java.net.URLEncoder;

public class ActionItem implements Serializable {
    public int actionType;
    public int actionId;
    public int zid;
    /**
     * Strings start empty rather than null, so an item built with the no-argument constructor can
     * still be encoded by toParamString.
     */
    public String sourceId = "";
    public String actionParam = "";
    public String pageUrl = "";
    public String title = "";
    public String iconUrl = "";
    public boolean keepHistory;
    public int displayMode;
    public boolean isDefault;
    public boolean selected;
    public boolean needConfirm;
    public boolean confirmed;
    public boolean isComment;
    public int uiControl;
    public String data = "";
    public String payTypeList = "";

    public ActionItem() {
    }

    public ActionItem(JSONObject json) {
        actionType = json.optInt("ActionType");
        actionId = json.optInt("ActionID");
        zid = json.optInt("ZID");
        sourceId = json.optString("SourceID");
        actionParam = json.optString("ActionParam");
        pageUrl = json.optString("PageUrl");
        title = json.optString("Title");
        iconUrl = json.optString("IconUrl");
        keepHistory = json.optBoolean("KeepHistory");
        displayMode = json.optInt("DisplayMode");
    }

    /** The action as URL parameters, under the keys that ActionItem(JSONObject) reads. */
    public String toParamString() {
        // e.g. type 1, id 5, zid 2, source "a b" and an empty param give
        // ActionType=1&ActionID=5&ZID=2&SourceID=a+b&ActionParam=.
        return "ActionType=" + actionType + "&ActionID=" + actionId + "&ZID=" + zid + "&SourceID=" + URLEncoder.encode(sourceId)
                + "&ActionParam=" + URLEncoder.encode(actionParam);
    }
}
