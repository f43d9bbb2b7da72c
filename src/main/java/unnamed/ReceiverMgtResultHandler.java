/*
 * Reloads the receiver list when a screen started with request 60234 returns result 10003.
 * AddressSubmitTask sets that code after an add and SetDefaultReceiverTask after setting a
 * default; other result codes are ignored.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

/**
 * 对收货人的设置处理
 *
 */
public final class ReceiverMgtResultHandler implements ActivityResultListener {

	/**
	 * 所属视图
	 */
	private WeShopReceiverAddressMgtView view;
	
	/**
	 * 构造事件处理程序
	 * @param view 所属视图
	 */
	public ReceiverMgtResultHandler(WeShopReceiverAddressMgtView view){
		this.view = view;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if( requestCode == 60234 && resultCode == 10003)
		{
			//刷新收货人列表
			WeShopReceiverAddressMgtView.refreshList(this.view);
		}
	}

}
