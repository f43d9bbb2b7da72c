package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ReceiverResult implements Serializable {
    public ApiResult status;
    public boolean hasData;
    public List<ReceiverInfo2> receivers;
}
