/*
 * Adapts the commodity item list taken from a detail page view to a list widget. It reuses
 * recycled cells that carry a holder tag and fills each cell with a square image and a title. Each
 * bind gives the cell a fresh click listener for its item. getItem returns the raw element, and
 * every row reports id 0.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CommodityDetailPageView;

import java.util.ArrayList;

public final class CommodityListAdapter extends BaseAdapter
{
	BaseActivity activity;
	private LayoutInflater inflater;
	private ArrayList items;

	public CommodityListAdapter(CommodityDetailPageView view, BaseActivity activity)
	{
		this.activity = activity;
		this.inflater = ((LayoutInflater)this.activity.getSystemService("layout_inflater"));
		// Keeps the list taken from the page view; getCount, getItem and getView all index into
		// it.
		this.items = CommodityDetailPageView.getItemList(view);
	}

	@Override
	public final int getCount()
	{
		return this.items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		// Every row reports id 0, so callers can't tell rows apart by id.
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		CommodityItem item = (CommodityItem)this.items.get(position);
		if (item != null)
		{
			CommodityViewHolder holder;
			// A recycled cell is reused only if it carries a holder tag. Otherwise a new cell is
			// inflated and its image and text views are cached in a new tag.
			if ((convertView != null) && (convertView.getTag() != null))
			{
				holder = (CommodityViewHolder)convertView.getTag();
			}
			else
			{
				holder = new CommodityViewHolder(this, (byte) 0);
				convertView = this.inflater.inflate(2130903065, null);
				holder.imageView = ((ImageView)convertView.findViewById(R.id.image));
				holder.textView = ((TextView)convertView.findViewById(R.id.textview));
				convertView.setTag(holder);
			}
			// An empty image url or title shows the default image or no text, so a recycled cell
			// drops the previous item's.
			if (!item.imageUrl.equals(""))
			{
				// The same pixel size is passed as both the requested image width and height and
				// as the display bounds, so the image is asked for and shown as a square.
				int size = DensityUtils.dipToPx(this.activity, 96.0F);
				this.activity.imageLoader.displayImage(this.activity, ApiClient.getImageUrl(this.activity, item.imageUrl, size, size), holder.imageView, this.activity.defaultImage, size, size, null, 0);
			}
			else
				holder.imageView.setImageBitmap(this.activity.defaultImage);
			if (!item.title.equals(""))
				holder.textView.setText(item.title);
			else
				holder.textView.setText("");
			// A new listener is set on each bind, so a recycled cell opens its current item rather
			// than the one it showed before.
			convertView.setOnClickListener(new CommodityItemClickListener(this, item));
		}
		// A null item returns convertView untouched, which may be null or a cell still showing old
		// content.
		return convertView;
	}
}
