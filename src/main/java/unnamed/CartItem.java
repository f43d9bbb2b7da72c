package unnamed;

import java.io.Serializable;

public final class CartItem implements Serializable {
    public String shopName;
    public int shopId;
    public String shopLogo;
    public String title;
    public double amount;
    public String status;
    public int count;
    public String total;
    public Price price;
    public boolean hasOptions;
    public int goodsId;
    public int hintType;
    public String hint;
    public int tagType;
    public String tag;
}
