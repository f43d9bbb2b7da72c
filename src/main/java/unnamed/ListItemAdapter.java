/*
 * Adapter that builds the rows of a CListView from ListItem objects, either as a paging row or as
 * a normal entry with an optional image, text and action button. Row views are recycled, so each
 * branch sets the visibility of the children it shows or hides. Each bind attaches new listeners
 * that hold this adapter and the item. Those listeners read the package-visible listView, activity
 * and items fields directly.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListView;

import java.util.ArrayList;

public final class ListItemAdapter extends BaseListAdapter {
	private int layoutId;
	/**
	 * This is the list reference passed in, so removals made through it elsewhere change what
	 * getCount reports.
	 */
	ArrayList items;
	private LayoutInflater inflater;
	BaseActivity activity;
	final CListView listView;

	public ListItemAdapter(CListView container, BaseActivity context, AdapterConfig config, ArrayList listData) {
		super(context, config, listData);
		listView = container;
		items = listData;
		layoutId = R.layout.list_item;
		activity = context;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * The id is just the position, so ids shift whenever items are added or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated only when no recycled view is supplied.
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}

		ListItem item = (ListItem) items.get(position);
		// For a null entry the view is returned unchanged, still showing whatever it was last
		// bound to.
		if (item != null) {
			// 设置触摸事件
			convertView.setOnTouchListener(new ListTouchListener(this));

			convertView.setBackgroundColor(convertView.getResources().getColor(R.color.white));

			// A paging row shows only its HTML text in listPager, with at least two lines. Its
			// image, its button and two other children are hidden.
			if (item instanceof ListTipItem) // 分页
			{
				TextView pager = (TextView) convertView.findViewById(R.id.listPager);
				pager.setVisibility(View.VISIBLE);
				pager.setText(Html.fromHtml(item.text));
				pager.setMinLines(2);
				convertView.findViewById(2131362036).setVisibility(View.GONE);
				convertView.findViewById(2131362034).setVisibility(View.GONE);
				convertView.findViewById(R.id.listImg).setVisibility(View.GONE);
				convertView.findViewById(R.id.listBtn).setVisibility(View.GONE);

				// While a load is in progress the paging row takes no tap, so it cannot start a
				// second load.
				convertView.setOnClickListener(CListView.isLoading(listView) ? null : new ListLoadMoreListener(this));
			} else // 普通列表项目
			{
				convertView.setClickable(true);
				convertView.setOnClickListener(new ListItemClickListener(this, item));

				// 修改图片
				ImageView imageView = (ImageView) convertView.findViewById(R.id.listImg);
				// An empty imageUrl hides the image. Otherwise the URL is resolved through
				// ApiClient and loaded at 60 by 60, with the activity's default image.
				if (!item.imageUrl.equals("")) {
					imageView.setVisibility(View.VISIBLE);
					imageView.setMinimumWidth(60);
					imageView.setMinimumHeight(60);
					// 加载图片
					String trueImgUrl = ApiClient.getImageUrl(activity, item.imageUrl, 0, 0);
					activity.imageLoader.displayImage(activity, trueImgUrl, imageView, activity.defaultImage, 60, 60, null, 0);
				} else {
					imageView.setVisibility(View.GONE);
				}

				// 显示文本内容
				TextView pager = (TextView) convertView.findViewById(R.id.listPager);
				// Empty text hides the text view. Otherwise the text is rendered as HTML with at
				// least two lines.
				if (!item.text.equals("")) {
					pager.setVisibility(View.VISIBLE);
					pager.setText(Html.fromHtml(item.text));
					pager.setMinLines(2);
				} else {
					pager.setVisibility(View.GONE);
				}

				convertView.findViewById(2131362036).setVisibility(View.GONE);

				Button btnAction = (Button) convertView.findViewById(R.id.listBtn);
				// More than one action shows a ">>" button for choosing among them, and exactly
				// one shows that action's label.
				if (item.actions.size() > 1) {
					btnAction.setVisibility(View.VISIBLE);
					btnAction.setText(">>");
					btnAction.setOnClickListener(new ListMoreActionsClickListener(this, item));
				} else if (item.actions.size() == 1) {
					btnAction.setVisibility(View.VISIBLE);
					btnAction.setText(((ActionItem) item.actions.get(0)).title);
					btnAction.setOnClickListener(new ListActionClickListener(this, item));
				} else {
					btnAction.setVisibility(View.GONE);
				}
			}
		}

		return convertView;
	}

}
