package unnamed;

import java.util.ArrayList;

public final class CartYunfeiResponse {
    public ApiResult status;
    public ArrayList<CartItemResult> shopFees;

    public CartYunfeiResponse(String json) {
        throw new UnsupportedOperationException();
    }
}
