package unnamed;

import cn.weishequ.client2042837.view.WeShopOrderCartView;

/**
 * One shop's fee row; id is the shop id matched against fee results.
 */
public final class CartFeeLine
{
    public int id;
    public String title;
    public String value;
    /** The fee row that the checkout list shows for this shop. */
    public CartItem row;

    public CartFeeLine(WeShopOrderCartView orderview)
    {
    }
}
