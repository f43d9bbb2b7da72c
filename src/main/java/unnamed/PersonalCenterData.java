/*
 * Parses a personal center page answer into paging data and a mixed item list. Each Items entry
 * becomes a picture group when its Content is a JSON object and a post otherwise, so one list can
 * feed either tab's adapter.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PersonalCenterData implements Serializable {
    public ApiResult status;
    public Paging paging = new Paging();
    /** First tab: posts (FriendDynamicList.Item); second tab: PersonalCenterGroup, whose entries are picture paths. */
    public List items = new ArrayList();

    public static final class Paging implements Serializable {
        public int index;
        public int count;
    }

    public PersonalCenterData(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        JSONObject paging = o.optJSONObject("Paging");
        // Without a Paging object, index and count stay 0.
        if (paging != null) {
            this.paging.index = paging.optInt("Index");
            this.paging.count = paging.optInt("Count");
        }
        JSONArray array = o.optJSONArray("Items");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // For example, {"Content":{"Entries":["a","b"]}} gives a group with two paths, and
            // {"Content":"hi","Time":"t"} gives a post with that text and time.
            if (item.optJSONObject("Content") != null) {
                PersonalCenterGroup group = new PersonalCenterGroup();
                group.content = new PersonalCenterGroup.Content();
                group.content.entries = new ArrayList();
                // A group whose content has no Entries array still gets an empty list, never a
                // null one.
                JSONArray entries = item.getJSONObject("Content").optJSONArray("Entries");
                for (int j = 0; entries != null && j < entries.length(); j++)
                    group.content.entries.add(entries.getString(j));
                items.add(group);
            } else {
                FriendDynamicList.Item post = new FriendDynamicList.Item();
                // optString also reads a missing Content as the empty string, so such an entry
                // still becomes a post.
                post.content = item.optString("Content");
                post.time = item.optString("Time");
                items.add(post);
            }
        }
    }
}
