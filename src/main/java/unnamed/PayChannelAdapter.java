/*
 * Feeds the activity's payment channel list into a list view. Each row shows a logo and the
 * channel label and gets a click listener bound to its position. Clicks then reach
 * PayChannelClickListener, which reads this adapter's activity, context and list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.WeShopPayActivity;

import java.util.ArrayList;

public final class PayChannelAdapter extends BaseAdapter {
	final WeShopPayActivity activity;
	private LayoutInflater inflater;
	ArrayList channels;
	Context context;
	
	public PayChannelAdapter(WeShopPayActivity activity, Context context) {
		this.activity = activity;
		// Keeps the activity's list object itself, so getCount and getItem read whatever the list
		// holds at the time of the call.
		channels = activity.channels;
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
	}
	
	@Override
	public final int getCount() {
		return channels.size();
	}

	@Override
	public final Object getItem(int position) {
		return channels.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, and convertView is not reused.
		View view = inflater.inflate(2130903140, null);
		ImageView logo = (ImageView) view.findViewById(2131362033);
		TextView label = (TextView) view.findViewById(2131361826);
		// Types 3, 4 and 5 map to paylogo_1, paylogo_2 and paylogo_5; any other type N looks up
		// paylogo_N, e.g. type 1 gives paylogo_1. If no drawable has that name, getIdentifier
		// returns 0.
		if (((PayChannel) channels.get(position)).type == 3) {
			logo.setImageResource(this.activity.getResources().getIdentifier("paylogo_1", "drawable", this.activity.getPackageName()));
		} else if (((PayChannel) channels.get(position)).type == 4) {
			logo.setImageResource(this.activity.getResources().getIdentifier("paylogo_2", "drawable", this.activity.getPackageName()));
		} else if (((PayChannel) channels.get(position)).type == 5) {
			logo.setImageResource(this.activity.getResources().getIdentifier("paylogo_5", "drawable", this.activity.getPackageName()));
		} else {
			logo.setImageResource(
					this.activity.getResources().getIdentifier(
							("paylogo_" + ((PayChannel) channels.get(position)).type), 
							"drawable", 
							this.activity.getPackageName()));
		}
		label.setText(((PayChannel) channels.get(position)).label);
		view.setOnClickListener(new PayChannelClickListener(this, position));
		return view;
	}
}
