package unnamed;

import java.util.ArrayList;

public final class CommentListResult {
    public ApiResult status;
    public PageInfo pageInfo;
    public ArrayList<CommentItem> comments;

    public static final class PageInfo {
        public int currentPage;
        public int pageCount;
    }
}
