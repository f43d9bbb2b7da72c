/*
 * Wires the receiver list screen. The add button gets an AddAddressClickListener, and the list
 * view gets a new AddressListAdapter over the view's current ReceiverResult.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

/**
 * 绑定收货人列表
 *
 */
public final class BindAddressListTask implements Runnable {

	/**
	 * 所属视图
	 */
	final WeShopReceiverAddressMgtView view;
	
	/**
	 * 创建绑定任务
	 * @param view 所属视图
	 */
	public BindAddressListTask(WeShopReceiverAddressMgtView view){
		this.view = view;
	}
	
	@Override
	public final void run() {
		//注册点击新增事件
		WeShopReceiverAddressMgtView.getAddButton(this.view).setOnClickListener(new AddAddressClickListener(this));
		
		//绑定
		AddressListAdapter adapter =  new AddressListAdapter(this.view,
				WeShopReceiverAddressMgtView.getActivity(this.view));
		WeShopReceiverAddressMgtView.getListView(this.view).setAdapter(adapter);		
	}

}
