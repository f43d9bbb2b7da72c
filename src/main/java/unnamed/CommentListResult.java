/*
 * Parses a comment-list answer into its status, paging and comments.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class CommentListResult {
    public ApiResult status;
    public PageInfo pageInfo;
    public ArrayList<CommentItem> comments;

    public CommentListResult(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        status = new ApiResult(json.getJSONObject("StatusInfo"));
        pageInfo = new PageInfo();
        // PageIndex and PageCount read as 0 when absent, and CommentItem.list turns a missing
        // Comments array into an empty list.
        pageInfo.currentPage = json.optInt("PageIndex");
        pageInfo.pageCount = json.optInt("PageCount");
        comments = CommentItem.list(json, "Comments");
    }

    public static final class PageInfo {
        public int currentPage;
        public int pageCount;
    }
}
