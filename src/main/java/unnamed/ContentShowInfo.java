package unnamed;

import java.util.ArrayList;

/** A content page or a post as the server sends it (/content/ContentShow). */
public final class ContentShowInfo {
    public ApiResult result;
    public String title;
    public String html;
    public String webUrl;
    public ArrayList<ActionItem> actionItems;
    /**
     * Only actionItems is copied to the view on load; lists is not.
     */
    public ArrayList<ActionItem> lists;
}
