/*
 * Returns a receiver from the list to the screen that opened it. On click, the receiver at the
 * stored position goes into "ReceiverInfo", the activity's result is set to 10002 and the activity
 * finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

import java.io.Serializable;

/**
 * 选择某个收货人的地址
 *
 */
final class SelectAddressClickListener implements View.OnClickListener {

	/**
	 * 单项数据
	 */
	private AddressListAdapter adapter;
	/**
	 * 所选位置
	 */
	private int position;
	
	/**
	 * 构造事件处理程序
	 * @param adapter 单项数据
	 * @param position 位置
	 */
	SelectAddressClickListener(AddressListAdapter adapter, int position){
		this.adapter = adapter;
		// The position is fixed when AddressListAdapter binds the row; the receiver is looked up
		// by it only at click time.
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		//显示等待窗口
		WeShopReceiverAddressMgtView.getProgressDialog(adapter.view).show();
		Intent intent = new Intent();
		intent.putExtra("ReceiverInfo", (Serializable)WeShopReceiverAddressMgtView.getReceiverResult(adapter.view).receivers.get(position));
		adapter.activity.setResult(10002, intent);
		adapter.activity.finish();
		//取消等待窗口
		WeShopReceiverAddressMgtView.getProgressDialog(adapter.view).dismiss();
		
	}

}
