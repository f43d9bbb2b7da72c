/*
 * Serializable cart row, either a shop header or a goods line; goods() builds the goods line from
 * one server entry.
 */
package unnamed;

import org.json.JSONObject;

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
    public boolean checked;

    /** A goods row from the server's {GoodsID, Name, Price, Num, Total}; the goods name is the row's first line. */
    public static CartItem goods(JSONObject o, String currency, int shopId) {
        CartItem item = new CartItem();
        item.shopId = shopId;
        item.goodsId = o.optInt("GoodsID");
        // The goods name is stored in status, which is what the cart adapter shows as a goods
        // row's name.
        item.status = o.optString("Name");
        item.count = o.optInt("Num");
        // The currency is prefixed as text: currency "$" and Total "12.50" give "$12.50". price
        // keeps the value and the symbol apart, so the adapter can parse the number.
        item.total = currency + o.optString("Total");
        item.price = new Price();
        item.price.value = o.optString("Price");
        item.price.currencySymbol = currency;
        return item;
    }
}
