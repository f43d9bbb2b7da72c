/*
 * Handles taps on a category group in the shop panel. A group with no children counts as a
 * selection: the tap clears the title and search text, hides the panel, records the group id and
 * loads that group's products. Every tap also swaps the group's indicator icon.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopShopHomeView;

import java.util.ArrayList;

/**
 * 商店各个分类点击事件
 */
final class ShopGroupClickListener implements ExpandableListView.OnGroupClickListener{
	/**
	 * 店铺左侧分类面板
	 */
	private ShopHomeCategoryPanel panel;

	private ArrayList groups;

	/**
	 * 构造面板
	 * @param panel 店铺左侧分类面板
	 * @param groups 分类列表
	 */
	ShopGroupClickListener(ShopHomeCategoryPanel panel, ArrayList groups)
	{
		this.panel = panel;
		this.groups = groups;
	}
	
	@Override
	public final boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		
		ShopGroup group = (ShopGroup)groups.get(groupPosition);
		if (group.children.size() == 0)
		{
			//清空店铺首页的标题
			WeShopShopHomeView.getTitleTextView(panel.owner).setText("");
			//隐藏导航面板
			panel.hidePanel();
			WeShopShopHomeView.setSelectedGroup(panel.owner, group.id);
			WeShopShopHomeView.setSearchText(panel.owner, "");
			//按所选分类加载商品
			panel.owner.loadProducts(WeShopShopHomeView.getSelectedGroup(panel.owner),"","");
		}
	
		if (panel.listView.isGroupExpanded(groupPosition))
			((ImageView)v.findViewById(R.id.indicator)).setImageResource(2130837729);	
		else
			((ImageView)v.findViewById(R.id.indicator)).setImageResource(2130837707);	
		// Returning false lets the list expand or collapse the group after this runs, so the icon
		// above is chosen from the state before the tap.
		return false;
	}
}
