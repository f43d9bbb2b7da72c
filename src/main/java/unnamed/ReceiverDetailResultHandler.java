/*
 * Refreshes the receiver detail screen when the edit form returns result 10001 under request code
 * 60234. It stores the returned receiver on the view and fills each text field from it.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopReceiverAddressDetailView;

/**
 * 收货人信息更改事件
 *
 */
public final class ReceiverDetailResultHandler implements ActivityResultListener {

	/**
	 * 所属视图
	 */
	private WeShopReceiverAddressDetailView view;

	/**
	 * 构造事件处理程序
	 * @param view 所属视图
	 */
	public ReceiverDetailResultHandler(WeShopReceiverAddressDetailView view){
		this.view = view;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {

		if( requestCode == 60234 && resultCode == 10001)
		{
			//获取返回的值
			ReceiverInfo2 receiver = (ReceiverInfo2)data.getSerializableExtra("ReceiverInfo");
			WeShopReceiverAddressDetailView.setReceiver(view, receiver);
			
			//拆分地址 数组0:省，1：市，2：区 3：详细地址
			String[] allTokens = receiver.fullAddress.split(" ", 4);
			WeShopReceiverAddressDetailView.getProvinceText(view).setText(allTokens[0]);
			WeShopReceiverAddressDetailView.getCityText(view).setText(allTokens[1]);
			WeShopReceiverAddressDetailView.getDistrictText(view).setText(allTokens[2]);
			WeShopReceiverAddressDetailView.getAddressText(view).setText(allTokens[3]);						
			
			//显示姓名
			WeShopReceiverAddressDetailView.getNameText(view).setText(receiver.receiverName);
			
			//显示手机
			WeShopReceiverAddressDetailView.getMobileText(view).setText(receiver.mobileNumber);
			
			//显示邮编
			WeShopReceiverAddressDetailView.getPostCodeText(view).setText(receiver.postCode);	
		}
	}

}
