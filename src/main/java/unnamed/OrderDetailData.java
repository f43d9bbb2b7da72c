package unnamed;

import java.util.ArrayList;

public final class OrderDetailData {
    public ApiResult status;
    public ArrayList<ActionItem> actions;
    public ArrayList<OrderGoodsItem> goodsItems;
    public Receiver receiver;
    public Info orderInfo;

    public static final class Receiver {
        public String name;
        public String phone;
        public String address;
    }

    public static final class Info {
        public String orderNo;
        public String createTime;
    }
}
