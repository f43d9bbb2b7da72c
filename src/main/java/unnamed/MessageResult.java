package unnamed;

import java.io.Serializable;
import java.util.List;

public final class MessageResult implements Serializable {
    public ApiResult status;
    public List messages;
    public PageInfo pageInfo;

    public static final class PageInfo implements Serializable {
        public int pageCount;
        public int totalCount;
    }
}
