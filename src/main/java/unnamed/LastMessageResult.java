package unnamed;

import java.util.List;

public final class LastMessageResult {
    public ApiResult status;
    public List messages;
}
