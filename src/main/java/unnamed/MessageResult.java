/*
 * Parses a message-history answer into its status, messages, page counts and images. StatusInfo is
 * required, and each other part falls back to empty or zero when absent.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageResult implements Serializable {
    public ApiResult status;
    public List messages;
    public PageInfo pageInfo;
    public List images = new ArrayList();

    public static final class PageInfo implements Serializable {
        public int pageCount;
        public int totalCount;
    }

    public MessageResult(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        messages = new ArrayList();
        JSONArray array = o.optJSONArray("Messages");
        // Each Messages object becomes a MessageItem through its JSON constructor; an element that
        // is not an object throws JSONException.
        for (int i = 0; array != null && i < array.length(); i++)
            messages.add(new MessageItem(array.getJSONObject(i)));
        // pageInfo always exists, and both counts stay 0 without a PageInfo object.
        pageInfo = new PageInfo();
        JSONObject page = o.optJSONObject("PageInfo");
        if (page != null) {
            pageInfo.pageCount = page.optInt("PageCount");
            pageInfo.totalCount = page.optInt("TotalCount");
        }
        array = o.optJSONArray("Images");
        for (int i = 0; array != null && i < array.length(); i++) {
            MessageImage image = new MessageImage();
            image.id = array.getJSONObject(i).optLong("ID");
            image.url = array.getJSONObject(i).optString("Url");
            image.title = array.getJSONObject(i).optString("Title");
            image.time = new MessageImage.ImageTime();
            // The time text goes into a nested ImageTime rather than a plain string field.
            image.time.text = array.getJSONObject(i).optString("Time");
            images.add(image);
        }
    }
}
