/*
 * Builds a page model from a JSON answer: the required StatusInfo becomes an ApiResult, then each
 * entry of the optional Sections array becomes a Section with its layout settings and content
 * items. A missing StatusInfo or a non-object entry throws JSONException; a missing Sections array
 * leaves the list empty.
 */
package unnamed;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public class ModulePage implements Serializable {
    public ApiResult status;
    public ArrayList<Section> sections = new ArrayList<Section>();

    /** A section of the page: how it shows (style, layout settings) and its items. */
    public static class Section implements Serializable {
        public int style;
        public String layout;
        public LayoutConfig config = new LayoutConfig();
        public ArrayList<ContentItem> items = new ArrayList<ContentItem>();
    }

    public ModulePage(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        status = new ApiResult(json.getJSONObject("StatusInfo"));
        JSONArray list = json.optJSONArray("Sections");
        // Because the null check is in the loop condition, an absent Sections array skips the loop
        // instead of failing.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject s = list.getJSONObject(i);
            Section section = new Section();
            section.style = s.optInt("Style");
            section.layout = s.optString("Layout");
            // The opt getters return 0 for absent numbers and false for an absent HideTitle, so a
            // sparse section still parses.
            section.config.columnCount = s.optInt("Columns");
            section.config.imageRatio = s.optInt("ImageRatio");
            section.config.hideTitle = s.optBoolean("HideTitle");
            section.config.iconSize = s.optInt("IconSize");
            // Text colours are fixed here for every section and are not read from the JSON.
            section.config.titleColor = 0xff333333;
            section.config.subtitleColor = Color.GRAY;
            JSONArray items = s.optJSONArray("Items");
            for (int j = 0; items != null && j < items.length(); j++)
                section.items.add(new ContentItem(items.getJSONObject(j)));
            sections.add(section);
        }
    }
}
