package unnamed;

import java.io.Serializable;

public final class FriendDynamicList implements Serializable {
    public ApiResult status;
}
