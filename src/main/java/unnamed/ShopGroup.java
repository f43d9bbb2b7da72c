package unnamed;

import java.util.ArrayList;

public final class ShopGroup {
    public long id;
    public ArrayList<ShopGroup> children;
}
