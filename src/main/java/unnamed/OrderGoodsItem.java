package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrderGoodsItem implements Serializable {
    public String imageUrl;
    public String name;
    public long itemId;
    public long orderId;
    public Long goodsId;
    public String label;
    public String spec;
    public Price price;
    public int count;
    public ArrayList<ActionItem> actions;
}
