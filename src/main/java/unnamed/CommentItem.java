/*
 * One comment parsed from a server entry, with its pictures kept as SourceItem ids; list builds
 * all comments of an answer array.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class CommentItem {
    public long commentId;
    public long authorId;
    public String nickname;
    public String avatarUrl;
    public String content;
    public String time;
    public int level;
    public boolean deletable;
    public ArrayList images;
    public int approvalCount;

    public CommentItem(JSONObject json) {
        // Missing keys read as 0, false or "", so a partial entry still builds a comment.
        commentId = json.optLong("ID");
        authorId = json.optLong("UserID");
        nickname = json.optString("NickName");
        avatarUrl = json.optString("Avatar");
        content = json.optString("Content");
        time = json.optString("Time");
        level = json.optInt("Level");
        deletable = json.optBoolean("Deletable");
        approvalCount = json.optInt("Approval");
        images = new ArrayList();
        JSONArray pics = json.optJSONArray("Pics");
        // Each string in Pics becomes a SourceItem whose id is that string; a missing array leaves
        // images empty.
        for (int i = 0; pics != null && i < pics.length(); i++) {
            SourceItem picture = new SourceItem();
            picture.id = pics.optString(i);
            images.add(picture);
        }
    }

    /** The comments of an answer's array under key. */
    public static ArrayList<CommentItem> list(JSONObject json, String key) {
        ArrayList<CommentItem> list = new ArrayList<CommentItem>();
        JSONArray array = json.optJSONArray(key);
        // A missing key yields an empty list; entries are read with optJSONObject, so each one
        // should be an object.
        for (int i = 0; array != null && i < array.length(); i++)
            list.add(new CommentItem(array.optJSONObject(i)));
        return list;
    }
}
