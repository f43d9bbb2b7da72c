package unnamed;

import java.util.ArrayList;

public final class OrderListResult {
    public ApiResult status;
    public ArrayList<OrderInfo> orders;
}
