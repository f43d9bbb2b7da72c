/*
 * Supplies the home screen rows. Each row shows an ActionItem's icon and title and dispatches the
 * item through EntryClickListener on click. Icons go through the owner's image loader after the
 * 32x32 in the icon URL is swapped for a density-matched size. Unless MyApplication.mode is 26,
 * the last position becomes a more button that opens the option list. In mode 26 every row is a
 * normal item and may show the unread badge.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.MyApplication;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.main;

import java.util.ArrayList;

/**
 * 主页项目适配器
 */
public final class ItemAdapter extends BaseAdapter {
	private ArrayList items;
	private LayoutInflater inflater;
	Context context;

	public ItemAdapter(main activity, Context context, ArrayList items) {
		owner = activity;
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final ActionItem entry = (ActionItem)items.get(position);
		View v;
		ItemHolder holder;
		// 布局项目复用
		if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ItemHolder) {
			v = convertView;
			holder = (ItemHolder)v.getTag();
		} else {
			holder = new ItemHolder(this);
			// 加载布局，并设置 tag 以提高滚动效率
			v = inflater.inflate(R.layout.index_item, null);
			v.findViewById(R.id.layout);
			holder.icon = (ImageView)v.findViewById(R.id.icon);
			holder.title = (TextView)v.findViewById(R.id.title);
			holder.badge = (TextView)v.findViewById(R.id.badge);
			v.setTag(holder);
		}
		DisplayMetrics dm = new DisplayMetrics();
		Display display = owner.getWindowManager().getDefaultDisplay();
		display.getMetrics(dm);
		String url_temp = "";
		// Density picks the icon size: 0.75 gives 48x48, 1 gives 64x64, 1.5 gives 96x96 and 2
		// gives 128x128. Any other density, such as 3, falls back to 64x64. A URL without "32x32"
		// is used unchanged.
		if (dm.density == 0.75) {
			url_temp = entry.iconUrl.replace("32x32", "48x48");
		} else if (dm.density == 1) {
			url_temp = entry.iconUrl.replace("32x32", "64x64");
		} else if (dm.density == 1.5) {
			url_temp = entry.iconUrl.replace("32x32", "96x96");
		} else if (dm.density == 2) {
			url_temp = entry.iconUrl.replace("32x32", "128x128");
		} else {
			url_temp = entry.iconUrl.replace("32x32", "64x64");
		}

		holder.title.setText(entry.title);

		if (MyApplication.mode != 26) {
			// The last item's icon and title are replaced, so that row dispatches no item. With 5
			// items, position 4 is the more button.
			if (position != items.size() - 1) {
				// 加载缩略图
				owner.imageLoader.displayImage(context, ApiClient.getImageUrl(context, url_temp, 0, 0), holder.icon, null, 0, 0, null, 0);
				v.setOnClickListener(new EntryClickListener(this, entry));
			} else {
				// 加载加号图标
				holder.icon.setImageResource(R.drawable.overflow);
				holder.title.setText(owner.getResources().getString(R.string.more_btn_title));
				v.setOnClickListener(new OptionClickListener(this));
			}
		} else {
			// 加载缩略图
			owner.imageLoader.displayImage(context, ApiClient.getImageUrl(context, url_temp, 0, 0), holder.icon, null, 0, 0, null, 0);
			// 是否显示未读标记
			if (main.isCoinMode(owner) && entry.actionType == 250 && MyApplication.badgeCount > 0) {
				holder.badge.setVisibility(View.VISIBLE);
				holder.badge.setText(MyApplication.badgeCount + "");
			} else {
				holder.badge.setVisibility(View.GONE);
			}
			v.setOnClickListener(new EntryClickListener(this, entry));
		}
		return v;
	}

	final main owner;

}
