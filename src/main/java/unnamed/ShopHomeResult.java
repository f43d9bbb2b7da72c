package unnamed;

import java.io.Serializable;

public final class ShopHomeResult implements Serializable {
    public ApiResult status;

    public ShopHomeResult(String response) {
        throw new UnsupportedOperationException();
    }
}
