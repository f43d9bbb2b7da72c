/*
 * Builds a commodity list entry from JSON. Missing Image or Title keys become empty strings.
 */
package unnamed;

import org.json.JSONObject;

public final class CommodityItem {
    public String imageUrl;
    public String title;
    public ActionItem action;

    public CommodityItem(JSONObject json) {
        imageUrl = json.optString("Image");
        title = json.optString("Title");
        // optJSONObject yields null when Action is absent, and that null is handed to ActionItem.
        action = new ActionItem(json.optJSONObject("Action"));
    }
}
