package unnamed;

import java.io.Serializable;

public final class OrderConfirmResult implements Serializable {
    public ApiResult status;

    public OrderConfirmResult(String json) {
        throw new UnsupportedOperationException();
    }
}
