/*
 * Comment text for one shop, starting empty, together with the shop id it belongs to.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopOrderCartView;

public final class SellerComment
{
    String comment;
    public int shopId;

    public SellerComment(WeShopOrderCartView orderview)
    {
        comment = "";
    }
}
