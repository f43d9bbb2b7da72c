/*
 * Serializable model of a content entry with an image, titles, map info and a list of actions. It
 * is built either empty or from a JSON object.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentItem implements Serializable {
    public String imageUrl = "";
    public String title = "";
    public String subtitle = "";
    public Link link;
    public Detail detail;
    public ArrayList actions = new ArrayList();

    public ContentItem() {
    }

    /**
     * Missing string keys become empty strings. link and detail are always created, but only
     * mapInfo is filled, from a MapInfo object that may be null.
     */
    public ContentItem(JSONObject json) {
        imageUrl = json.optString("ImageUrl");
        title = json.optString("Title");
        subtitle = json.optString("SubTitle");
        link = new Link();
        detail = new Detail();
        detail.mapInfo = new MapInfo(json.optJSONObject("MapInfo"));
        // A missing Actions array leaves actions empty, because the null check sits in the loop
        // condition.
        JSONArray list = json.optJSONArray("Actions");
        for (int i = 0; list != null && i < list.length(); i++)
            actions.add(new ActionItem(list.optJSONObject(i)));
    }

    public static class Link implements Serializable {
        public int type;
        public Target target;
    }

    public static class Target implements Serializable {
        public Cover cover;
        public String imageUrl = "";
    }

    public static class Cover implements Serializable {
        public String url = "";
    }

    public static class Detail implements Serializable {
        public MapInfo mapInfo;
    }
}
