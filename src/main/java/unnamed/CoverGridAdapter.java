/*
 * Turns a list of ContentItem objects into grid cells that each show an image and an optional
 * title. The constructor fixes one cell size for the whole adapter from the page's content width,
 * the column count and an aspect-ratio code. getView sizes each newly inflated cell's image to
 * that size and asks the page's image loader for a URL scaled to match. Recycled cells keep their
 * holder in the view tag, so only the image and the title are bound again.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.component.ModulePageLayout;

import java.util.ArrayList;

public final class CoverGridAdapter extends BaseAdapter
{
	private ArrayList items;
	private int itemWidth;
	private int itemHeight;
	private LayoutConfig config;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Title mode: 0, 1 and 3 show the title unless config.hideTitle is set, and 2 always hides it.
	 * Only modes of 1 or lower get title text bound in getView.
	 */
	private int mode = 0;
	private ModulePageLayout pageLayout;

	public CoverGridAdapter(ModulePageLayout modulePageLayout, Context context, ArrayList items, int titleMode, LayoutConfig layoutConfig)
	{
		pageLayout = modulePageLayout;
		this.items = items;
		this.context = context;
		inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
		config = layoutConfig;
		// A column count of zero or less makes each cell as wide as the whole content.
		if (layoutConfig.columnCount > 0)
			itemWidth = (ModulePageLayout.getContentWidth(modulePageLayout) / layoutConfig.columnCount);
		else
			itemWidth = ModulePageLayout.getContentWidth(modulePageLayout);
		// Height follows the ratio code with integer division. For a width of 360, code 0 or 5
		// gives 1000*360/1618 = 222 and code 4 gives 9*360/16 = 202. An unknown code falls back to
		// 3:4, which gives 270.
		switch (layoutConfig.imageRatio)
		{
			case 0:
			case 5:
				itemHeight = (1000 * itemWidth / 1618);
				break;
			case 1:
				itemHeight = itemWidth;
				break;
			case 2:
				itemHeight = (3 * itemWidth / 4);
				break;
			case 3:
				itemHeight = (itemWidth / 2);
				break;
			case 4:
				itemHeight = (9 * itemWidth / 16);
				break;
			case 6:
				itemHeight = (itemWidth / 6);
				break;
			case 7:
				itemHeight = (itemWidth / 3);
				break;
			default:
				itemHeight = (3 * itemWidth / 4);
		}
		mode = titleMode;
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

	public final int getItemWidth()
	{
		return itemWidth;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ItemViewHolder holder;
		ContentItem item = (ContentItem)items.get(position);
		final String url;
		if (convertView == null)
		{
			holder = new ItemViewHolder(this, (byte)0);
			convertView = inflater.inflate(2130903114, null);
			holder.image = ((ImageView)convertView.findViewById(2131361868));
			holder.image.getLayoutParams().width = itemWidth;
			holder.image.getLayoutParams().height = itemHeight;
			holder.title = ((TextView)convertView.findViewById(2131361877));
			// A mode outside 0 to 3 leaves the title's visibility as the layout inflated it.
			switch (mode)
			{
				case 0:
				case 1:
					if (!config.hideTitle)
					{
						holder.title.setVisibility(View.VISIBLE);
						holder.title.getLayoutParams().width = itemWidth;
					}
					else
						holder.title.setVisibility(View.GONE);
					break;
				case 2:
					holder.title.setVisibility(View.GONE);
					break;
				case 3:
					if (!config.hideTitle)
					{
						holder.title.setVisibility(View.VISIBLE);
						holder.title.getLayoutParams().width = itemWidth;
					}
					else
						holder.title.setVisibility(View.GONE);
					break;
			}
			convertView.setTag(holder);
		}
		else
		{
			holder = (ItemViewHolder)convertView.getTag();
		}
		// items without their own image fall back to the linked target's image
		if ((item.link.type == 2) && (item.link.target != null) && (item.imageUrl.equals("")))
		{
			if (item.link.target.cover != null)
			{
				// A cover whose URL is empty yields no image, even when the target's own imageUrl
				// is set.
				if (!item.link.target.cover.url.equals(""))
					url = item.link.target.cover.url;
				else
					url = "";
			}
			else if (!item.link.target.imageUrl.equals(""))
				url = item.link.target.imageUrl;
			else
				url = "";
		}
		else
			url = item.imageUrl;
		// An empty URL skips loading and shows the default image, so a recycled cell drops the
		// previous item's image.
		if (!url.equals(""))
			ModulePageLayout.getImageLoader(pageLayout).displayImage(context, ApiClient.getImageUrl(context, url, itemWidth, itemHeight), holder.image, ModulePageLayout.getDefaultImage(pageLayout), itemWidth, itemHeight, null, 0);
		else
			holder.image.setImageBitmap(ModulePageLayout.getDefaultImage(pageLayout));
		// Title text is bound again on every call so a recycled cell never shows the previous
		// item's title; an empty title hides the view.
		if (mode <= 1 && !config.hideTitle)
		{
			if (!item.title.equals(""))
			{
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(Html.fromHtml(item.title));
			}
			else
			{
				holder.title.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
}
