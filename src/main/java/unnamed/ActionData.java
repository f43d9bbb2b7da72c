package unnamed;

import java.io.Serializable;

public class ActionData implements Serializable {
    public ApiResult status;
    public ActionItem action;

    public ActionData(String json) {
        throw new UnsupportedOperationException();
    }
}
