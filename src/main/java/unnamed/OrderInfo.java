package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrderInfo implements Serializable {
    public long id;
    public ArrayList<OrderGoodsItem> goodsList;
    public String title;
    public String shopName;
    public OrderState state;
    public ArrayList<ActionItem> actions;
    public long toUid;
}
