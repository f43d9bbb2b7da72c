/*
 * Header click handler: hides the category panel, resets the owner's selected group to 0 and its
 * search text to empty, then reloads products with those same blank filters.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopShopHomeView;

public final class HeaderClickListener implements View.OnClickListener {
    private ShopHomeCategoryPanel panel;

    HeaderClickListener(ShopHomeCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        // The header ("all categories") shows the goods of every category.
        panel.hidePanel();
        WeShopShopHomeView.setSelectedGroup(panel.owner, 0L);
        WeShopShopHomeView.setSearchText(panel.owner, "");
        panel.owner.loadProducts(0L, "", "");
    }
}
