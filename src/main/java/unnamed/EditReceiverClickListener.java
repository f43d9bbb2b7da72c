/*
 * Opens the address form in edit mode from the receiver detail screen. It passes the current
 * receiver as "ReceiverInfo", IsModify as true and an ActionItem of action type 213, under request
 * code 60234. When the form saves, it returns result 10001, which ReceiverDetailResultHandler uses
 * to refresh this screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopReceiverAddressDetailView;

/**
 * 修改收货人的点击事件
 *
 */
public final class EditReceiverClickListener implements View.OnClickListener {

	/**
	 * 所属视图
	 */
	private WeShopReceiverAddressDetailView view;

	/**
	 * 创建事件处理程序
	 * @param view 视图
	 */
	public EditReceiverClickListener(WeShopReceiverAddressDetailView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		//显示等待对话框
		WeShopReceiverAddressDetailView.getProgressDialog(view).show();
		
		Intent intent = new Intent(WeShopReceiverAddressDetailView.getActivity(view),
				BaseActivity.class);
		intent.putExtra("IsModify", true);
		intent.putExtra("ReceiverInfo", WeShopReceiverAddressDetailView.getReceiver(view));
		
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 213;	
		intent.putExtra("ActionItem", actionItem);
		
		WeShopReceiverAddressDetailView.getActivity(view).startActivityForResult(intent, 60234);
		
		//清除等待对话框
		WeShopReceiverAddressDetailView.getProgressDialog(view).dismiss();
	}

}
