/*
 * Feeds an expandable list with the top-level shop categories as groups and their direct
 * sub-categories as children, drawing both with the same row layout. Ids are just positions, and
 * they are reported as not stable. Tapping a child row clears the owner's title, hides the panel,
 * stores the child's id as the selected group, clears the search text and loads that group's
 * products.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopShopHomeView;

import java.util.ArrayList;

public final class ShopGroupAdapter extends BaseExpandableListAdapter {
    /**
     * The panel whose owner view receives the selection and which is hidden after a child tap.
     */
    private ShopHomeCategoryPanel panel;
    private BaseActivity activity;
    /**
     * The list is held by reference, so changes to it show only after notifyDataSetChanged.
     */
    private ArrayList<ShopGroup> groups;

    public ShopGroupAdapter(ShopHomeCategoryPanel panel, BaseActivity activity, ArrayList<ShopGroup> groups) {
        this.panel = panel;
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Only one level of children is shown; a child's own children are not reachable through
        // this adapter.
        return groups.get(groupPosition).children.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Positions serve as ids, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its text and indicator are reset below.
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(R.layout.shop_group_item, null);
        ((TextView) convertView.findViewById(R.id.text)).setText(groups.get(groupPosition).name);
        ImageView indicator = (ImageView) convertView.findViewById(R.id.indicator);
        // A group with no children hides its arrow but keeps its space, because INVISIBLE still
        // takes layout room.
        indicator.setVisibility(getChildrenCount(groupPosition) > 0 ? View.VISIBLE : View.INVISIBLE);
        // The arrow image follows the expanded state that the list passes in.
        indicator.setImageResource(isExpanded ? R.drawable.arrow_expanded : R.drawable.arrow_collapsed);
        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(R.layout.shop_group_item, null);
        // The lambda captures the child this row shows at bind time, and a recycled row gets a new
        // listener on each bind.
        final ShopGroup child = groups.get(groupPosition).children.get(childPosition);
        ((TextView) convertView.findViewById(R.id.text)).setText("    " + child.name);
        // Child rows never expand, so their arrow is hidden.
        convertView.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
        // A sub-category is chosen as ShopGroupClickListener chooses a category without children.
        convertView.setOnClickListener(view -> {
            WeShopShopHomeView.getTitleTextView(panel.owner).setText("");
            panel.hidePanel();
            WeShopShopHomeView.setSelectedGroup(panel.owner, child.id);
            // Clearing the search text before loading means the load filters by category alone.
            WeShopShopHomeView.setSearchText(panel.owner, "");
            // The selection is read back from the owner, so the load uses whatever
            // setSelectedGroup stored.
            panel.owner.loadProducts(WeShopShopHomeView.getSelectedGroup(panel.owner), "", "");
        });
        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves selectable, and each row's own click listener does the
        // work.
        return true;
    }
}
