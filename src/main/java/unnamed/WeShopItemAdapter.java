/*
 * List adapter that turns a list of comment items into rows of the item layout, reusing recycled
 * rows through a holder kept in each row's tag. The list object is stored, not copied, so code
 * that inserts into it, such as the post-comment success path, only needs to call
 * notifyDataSetChanged. Each bind also attaches fresh delete, reply and author-homepage click
 * listeners carrying the row's item and position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.LayoutImageView;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class WeShopItemAdapter extends BaseAdapter {
	final WeShopDetailPageView pageView;
	ArrayList items;
	private int imageSize;
	private LayoutInflater inflater;

	public WeShopItemAdapter(WeShopDetailPageView pageView,
			ArrayList arrayList) {
		this.pageView = pageView;
		this.inflater = LayoutInflater.from(WeShopDetailPageView.getHostActivity(pageView));
		this.items = arrayList;
		// Avatar width and height in pixels, converted once from 40 dp and reused for the image
		// URL request and for the display call.
		imageSize = DensityUtils.dipToPx(WeShopDetailPageView.getHostActivity(pageView), 40.0F);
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
		// Items are cast to CommentItem, so the list must hold only that type or nulls; a null
		// entry skips all binding and returns convertView as given.
		CommentItem item = (CommentItem) items.get(position);
		if (item != null) {
			ItemViewHolder2 holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_weshop, null);

				holder = new ItemViewHolder2(this);
				holder.avatar = (ImageView) convertView.findViewById(R.id.image);
				holder.nameText = (TextView) convertView.findViewById(R.id.text);
				holder.badgeIcon = (ImageView) convertView.findViewById(R.id.gold);
				holder.contentText = (TextView) convertView.findViewById(R.id.xcsj);
				holder.timeText = (TextView) convertView.findViewById(R.id.olprice);
				holder.moreIcon = (ImageView) convertView.findViewById(R.id.sl);
				holder.actionText = (TextView) convertView.findViewById(R.id.hd);
				holder.pictureView = (LayoutImageView) convertView.findViewById(R.id.li);

				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder2) convertView.getTag();
			}
			// Every field below sets both the shown and the hidden state, because a recycled row
			// still carries whatever the previous item left.
			if (item.images != null && item.images.size() > 0) {
				holder.pictureView.setVisibility(View.VISIBLE);
				holder.pictureView.setImageResource(WeShopDetailPageView.getHostActivity(pageView),
						item.images);
			} else {
				holder.pictureView.setVisibility(View.GONE);
			}
			// The avatar URL, nickname, content and time must be non-null, since equals is called
			// on each; an empty string hides that view.
			if (!item.avatarUrl.equals("")) {
				holder.avatar.setVisibility(View.VISIBLE);
				WeShopDetailPageView.getHostActivity(pageView).imageLoader.displayImage(
						WeShopDetailPageView.getHostActivity(pageView),
						ApiClient.getImageUrl(WeShopDetailPageView
								.getHostActivity(pageView), item.avatarUrl, imageSize, imageSize),
						holder.avatar, WeShopDetailPageView.getHostActivity(pageView).defaultImage,
						imageSize, imageSize, null, 0);
			} else {
				holder.avatar.setVisibility(View.GONE);
			}
			if (!item.nickname.equals("")) {
				holder.nameText.setVisibility(View.VISIBLE);
				holder.nameText.setText(item.nickname);
			} else {
				holder.nameText.setVisibility(View.GONE);
			}
			// Level 0 hides the badge, level 1 shows the gold drawable and any other value shows
			// the exchange drawable.
			if (item.level != 0) {
				holder.badgeIcon.setVisibility(View.VISIBLE);
				if (item.level == 1) {
					holder.badgeIcon.setImageResource(R.drawable.gold);
				} else {
					holder.badgeIcon.setImageResource(R.drawable.exchange);
				}
			} else {
				holder.badgeIcon.setVisibility(View.GONE);
			}
			if (!item.content.equals("")) {
				holder.contentText.setVisibility(View.VISIBLE);
				holder.contentText.setText(item.content);
			} else {
				holder.contentText.setVisibility(View.GONE);
			}
			if (!item.time.equals("")) {
				holder.timeText.setVisibility(View.VISIBLE);
				holder.timeText.setText(item.time);
			} else {
				holder.timeText.setVisibility(View.GONE);
			}
			if (item.deletable) {
				holder.actionText.setVisibility(View.VISIBLE);
			} else {
				holder.actionText.setVisibility(View.GONE);
			}
			// Listeners are replaced on every bind so a reused row never acts on the item it
			// showed before.
			holder.actionText.setOnClickListener(new ItemDeleteClickListener(this,
					item, position));
			holder.moreIcon.setOnClickListener(new ItemReplyClickListener(this, item,
					position));
			holder.avatar.setOnClickListener(new AuthorHomepageClickListener(this, item));
		}
		return convertView;
	}
}
