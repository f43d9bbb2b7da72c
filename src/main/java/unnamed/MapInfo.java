/*
 * Serializable description of a place: coordinates kept as text, plus title, zone, address, phone
 * and picture URL, with every field "" until set.
 */
package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

public class MapInfo implements Serializable {
    public String latitude = "";
    public String longitude = "";
    public String title = "";
    public String name = "";
    public String zone = "";
    public String address = "";
    public String phone = "";
    public String imageUrl = "";

    public MapInfo() {
    }

    /** A place from its JSON object ({@code null}: no place, every field ""). */
    public MapInfo(JSONObject json) {
        if (json == null)
            return;
        // Coordinates stay strings here; MapPanel parses them to doubles only when both are
        // non-empty.
        latitude = json.optString("Latitude");
        longitude = json.optString("Longitude");
        // Title and name both take the same "Title" value.
        title = name = json.optString("Title");
        zone = json.optString("Zone");
        address = json.optString("Address");
        phone = json.optString("Phone");
        imageUrl = json.optString("ImageUrl");
    }
}
