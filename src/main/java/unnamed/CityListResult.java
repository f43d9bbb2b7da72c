/*
 * Parses a region-list answer into CityItem entries and records whether any came back.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public final class CityListResult implements Serializable {
    public ApiResult status;
    public boolean hasData;
    public ArrayList<CityItem> items = new ArrayList<CityItem>();

    /** The region-list answer: StatusInfo and "Areas" [{"ID", "Name"}]. */
    public CityListResult(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        JSONArray list = o.optJSONArray("Areas");
        // A missing Areas array leaves items empty; each entry's ID reads as 0 and its Name as ""
        // when absent.
        for (int i = 0; list != null && i < list.length(); i++) {
            CityItem item = new CityItem();
            item.id = list.getJSONObject(i).optInt("ID");
            item.name = list.getJSONObject(i).optString("Name");
            items.add(item);
        }
        // Areas [{ID:1, Name:"A"}] gives one item and hasData true; an empty or missing array
        // gives false.
        hasData = !items.isEmpty();
    }
}
