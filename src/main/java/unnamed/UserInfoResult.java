package unnamed;

import java.io.Serializable;

public final class UserInfoResult implements Serializable {
    public ApiResult status;
}
