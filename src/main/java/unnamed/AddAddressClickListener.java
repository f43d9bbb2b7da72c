/*
 * Opens the address form from the receiver list. The click builds an Intent for BaseActivity with
 * IsModify and IsFirst set to false and an ActionItem of action type 211, then starts it with
 * request code 60234.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

/**
 * 用户在收货人列表界面，点击添加新地址后的处理事件
 *
 */
final class AddAddressClickListener implements
		View.OnClickListener {
	/**
	 * Task whose view gives this listener the list screen's activity and progress dialog.
	 */
	private BindAddressListTask binder;

	/**
	 * 构造事件处理程序
	 * @param binder 任务
	 */
	AddAddressClickListener( BindAddressListTask binder){
		this.binder = binder;
	}
	
	@Override
	public final void onClick(View v) {
		//显示等待窗口
		WeShopReceiverAddressMgtView.getProgressDialog(this.binder.view).show();	
		
		//打开收货地址添加窗口
		Intent intent = new Intent(WeShopReceiverAddressMgtView.getActivity(this.binder.view),
				BaseActivity.class);

		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 211;		
		intent.putExtra("IsModify", false);
		intent.putExtra("IsFirst", false);
		intent.putExtra("ActionItem", actionItem);
		// The form answers under request code 60234; on an add it sets result 10003, which
		// ReceiverMgtResultHandler reacts to.
		WeShopReceiverAddressMgtView.getActivity(this.binder.view).startActivityForResult(intent, 60234);
		//取消等待窗口
		WeShopReceiverAddressMgtView.getProgressDialog(this.binder.view).dismiss();		
	}

}
