/*
 * Feeds the receiver list screen's list view from the receivers in the view's ReceiverResult,
 * which LoadAddressListTask stores there. Each row keeps a ReceiverAddressViewHolder in its tag
 * and shows or hides the default marker. Each row also gets two click handlers:
 * SelectAddressClickListener returns the row's receiver to the caller, and
 * ReceiverAddressItemClickListener handles the other click.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

public final class AddressListAdapter extends BaseAdapter {

	/**
	 * 所属视图
	 */
	final WeShopReceiverAddressMgtView view;
	/**
	 * 填充器
	 */
	private LayoutInflater inflater;
	/**
	 * 所属窗口
	 */
	BaseActivity activity;
	
	/**
	 * 构造处理程序
	 * @param view 所属视图
	 * @param activity 所属窗口
	 */
	public AddressListAdapter(WeShopReceiverAddressMgtView view, BaseActivity activity) {
		this.view = view;
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public final int getCount() {
		// Count and items are read from the view's ReceiverResult on every call, so the list
		// follows whichever result the view holds when it asks.
		return WeShopReceiverAddressMgtView.getReceiverResult(this.view).receivers.size();
	}

	@Override
	public final Object getItem(int position) {
		return WeShopReceiverAddressMgtView.getReceiverResult(this.view).receivers.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id; no id from the receiver data is used.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ReceiverAddressViewHolder holder = null;
		
		// A null convertView means there is no recycled row to reuse. The layout is then inflated
		// and its text views are looked up once and kept in the tag; a recycled row reuses that
		// holder.
		if ( convertView == null)
		{
			//获取列表项布局
			convertView = inflater.inflate(2130903155, null);
			holder = new ReceiverAddressViewHolder(this.view);
			holder.nameText = (TextView)convertView.findViewById(R.id.receiver_name);
			holder.phoneText = (TextView)convertView.findViewById(R.id.receiver_phone);
			holder.postcodeText = (TextView)convertView.findViewById(R.id.receiver_postcode);
			holder.addressText = (TextView)convertView.findViewById(R.id.receiver_address);
			//默认
			holder.defaultText = (TextView)convertView.findViewById(R.id.receiver_default);
			
			convertView.setTag(holder);
		}
		else
		{
			//获取视图保持器
			holder = (ReceiverAddressViewHolder)convertView.getTag();
		}
		
		// The receiver is looked up on every bind, recycled row or not. The click listeners below
		// are made anew with this position, so a recycled row never keeps the position of the item
		// it showed before.
		ReceiverInfo2 receiver = WeShopReceiverAddressMgtView.getReceiverResult(this.view).receivers.get(position);
		
		//设置default
		if ( receiver.isDefault)
			holder.defaultText.setVisibility(View.VISIBLE);
		else
			holder.defaultText.setVisibility(View.GONE);
		
		//显示完整地址和收货人姓名
		holder.postcodeText.setText(receiver.fullAddress);
		holder.addressText.setText(receiver.receiverName);
		
		//点击后选择该地址
		holder.nameText.setOnClickListener(new SelectAddressClickListener(this,position));

		//设置单项点击事件
		holder.phoneText.setOnClickListener(new ReceiverAddressItemClickListener(this,position));
		
		return convertView;
	}

}
