package unnamed;

import java.util.ArrayList;

public class ListResult {
    public ApiResult status;
    public Object header;
    public ArrayList<ContentItem> items = new ArrayList<ContentItem>();
    public ArrayList<EntryItem> entries = new ArrayList<EntryItem>();
    public ListPageInfo pageInfo = new ListPageInfo();
}
