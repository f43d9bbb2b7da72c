/*
 * Plain nested holder for a paged feed answer: the status, a list of items with an untyped footer,
 * and a count. Nothing in this class parses it.
 */
package unnamed;

import java.util.ArrayList;

public final class PageResult {
    public ApiResult apiResult;
    public Data data;
    public PageInfo pageInfo;

    public static final class Data {
        public PageData pageData;
    }

    public static final class PageData {
        public ArrayList<FeedItem> items;
        public Object footer;
    }

    public static final class PageInfo {
        public int count;
    }
}
