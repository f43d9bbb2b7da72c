/*
 * Builds a category tree recursively from JSON, turning each Children entry into a nested
 * ShopGroup; a missing ID, Name or Children gives 0, an empty string or no children.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A shop category with its sub-categories. */
public final class ShopGroup implements Serializable {
    public long id;
    public String name;
    public ArrayList<ShopGroup> children = new ArrayList<ShopGroup>();

    public ShopGroup(JSONObject json) {
        id = json.optLong("ID");
        name = json.optString("Name");
        JSONArray list = json.optJSONArray("Children");
        for (int i = 0; list != null && i < list.length(); i++)
            children.add(new ShopGroup(list.optJSONObject(i)));
    }
}
