package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopReceiverAddressDetailView;

/**
 * 点击后将收货人设为默认并提交到服务器的处理事件
 *
 */
public final class SetDefaultReceiverClickListener implements View.OnClickListener {

	/**
	 * 所属视图
	 */
	final WeShopReceiverAddressDetailView view;
	
	/**
	 * 创建处理事件
	 * @param view 所属视图
	 */
	public SetDefaultReceiverClickListener(WeShopReceiverAddressDetailView view){
		this.view = view;
	}
	
	/**
	 * Runs on the UI thread, so the dialog is showing before the worker thread starts.
	 */
	@Override
	public final void onClick(View v) {
		//显示等待对话框
		WeShopReceiverAddressDetailView.getProgressDialog(view).show();
		// The update runs on a new thread, and SetDefaultReceiverTask dismisses the dialog shown above
		// on every path.
		new Thread(new SetDefaultReceiverTask(this)).start();
	}
	
}
