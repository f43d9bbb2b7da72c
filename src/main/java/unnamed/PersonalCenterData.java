package unnamed;

import java.io.Serializable;
import java.util.List;

public final class PersonalCenterData implements Serializable {
    public ApiResult status;
    public Paging paging;
    public List items;

    public static final class Paging implements Serializable {
        public int index;
        public int count;
    }
}
