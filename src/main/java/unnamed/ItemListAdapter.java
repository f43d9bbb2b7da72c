/*
 * Turns a list of ContentItem objects into list rows with an optional icon, title and subtitle.
 * The constructor converts config.iconSize into one pixel size used for every icon. getView
 * inflates a row only when no tagged view can be reused, then binds all three parts again and
 * hides each one whose data is empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.component.ModulePageLayout;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseAdapter
{
	private ArrayList items;
	private LayoutConfig config;
	private LayoutInflater inflater;
	private int itemSize;
	private Context context;
	private ModulePageLayout pageLayout;
	
	public ItemListAdapter(ModulePageLayout modulePageLayout, Context context, ArrayList items, LayoutConfig layoutConfig)
	{
		this.context = context;
		this.items = items;
		inflater = ((LayoutInflater)this.context.getSystemService("layout_inflater"));
		config = layoutConfig;
		// Size 1 gives 32 dp and size 2 gives 64 dp; size 3 and any other value give 96 dp,
		// converted to pixels for this context's density.
		switch (layoutConfig.iconSize)
		{
			case 1:
				itemSize = DensityUtils.dipToPx(this.context, 32.0F);
				break;
			case 2:
				itemSize = DensityUtils.dipToPx(this.context, 64.0F);
				break;
			case 3:
			default:
				itemSize = DensityUtils.dipToPx(this.context, 96.0F);
		}
		pageLayout = modulePageLayout;
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ListItemViewHolder holder;
		ContentItem item = (ContentItem)items.get(position);
		// An untagged convertView is not reused, because the holder is read from its tag.
		if ((convertView == null) || (convertView.getTag() == null))
		{
			holder = new ListItemViewHolder(this);
			convertView = inflater.inflate(2130903090, null);
			holder.title = ((TextView)convertView.findViewById(2131361877));
			holder.subtitle = ((TextView)convertView.findViewById(2131362043));
			holder.icon = ((ImageView)convertView.findViewById(2131362042));
			convertView.setTag(holder);
		}
		else
		{
			holder = (ListItemViewHolder)convertView.getTag();
		}
		if (!item.imageUrl.equals(""))
		{
			holder.icon.setVisibility(View.VISIBLE);
			// Width is the icon size, and height is passed as 0 to both the URL builder and the
			// loader.
			ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiClient.getImageUrl(context, item.imageUrl, itemSize, 0), holder.icon, ModulePageLayout.getDefaultImage(pageLayout), itemSize, 0, null, 0);
		}
		else
		{
			holder.icon.setVisibility(View.GONE);
		}
		// Title and subtitle also treat null as empty. Their colours come from config on every
		// bind, so recycled rows match.
		if ((item.title != null) && (!item.title.equals("")))
		{
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(item.title);
			holder.title.setTextColor(config.titleColor);
		}
		else
		{
			holder.title.setVisibility(View.GONE);
		}
		if ((item.subtitle != null) && (!item.subtitle.equals("")))
		{
			holder.subtitle.setVisibility(View.VISIBLE);
			holder.subtitle.setText(item.subtitle);
			holder.subtitle.setTextColor(config.subtitleColor);
		}
		else
		{
			holder.subtitle.setVisibility(View.GONE);
		}
		return convertView;
	}
}
