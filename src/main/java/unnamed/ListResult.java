/*
 * Parses a list answer into its status, header, page total and items. For each object in Items it
 * builds both a ContentItem and a plain ListItem row.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class ListResult {
    public ApiResult status;
    public Object header;
    public ArrayList<ContentItem> items = new ArrayList<ContentItem>();
    public ArrayList<EntryItem> entries = new ArrayList<EntryItem>();
    public ListPageInfo pageInfo = new ListPageInfo();
    /** The same items as rows of a plain list (CListView). */
    public ArrayList<ListItem> rows = new ArrayList<ListItem>();

    public ListResult(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        status = new ApiResult(json.getJSONObject("StatusInfo"));
        // optString gives "" when there is no Header, so header is not null after parsing.
        header = json.optString("Header");
        JSONObject page = json.optJSONObject("PageInfo");
        // Without PageInfo the total stays 0.
        if (page != null)
            pageInfo.total = page.optInt("Total");
        JSONArray list = json.optJSONArray("Items");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            ContentItem item = new ContentItem(o);
            items.add(item);
            ListItem row = new ListItem();
            row.id = o.optLong("ID");
            row.type = o.optInt("Type");
            row.text = o.optString("Text");
            row.imageUrl = item.imageUrl;
            // The row shares the ContentItem's actions list rather than a copy, so a change made
            // through either one shows in both.
            row.actions = item.actions;
            rows.add(row);
        }
    }
}
