package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartResult implements Serializable {
    public ApiResult status;
    public ArrayList<CartGroup> groups;
}
