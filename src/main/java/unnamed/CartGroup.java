/*
 * One shop's block of the cart, holding its goods rows as CartResult builds them.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartGroup implements Serializable {
    public String shopName;
    public int shopId;
    public String shopLogo;
    public ArrayList<CartItem> items;
}
