/*
 * Marks the detail screen's receiver as default and sends it through ApiClient.updateReceiver on a
 * worker thread. Success finishes the activity with result 10003. An exception is only printed and
 * shows no alert.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopReceiverAddressDetailView;

/**
 * 将收货人设为默认并提交到服务器
 *
 */
final class SetDefaultReceiverTask implements Runnable {
	/**
	 * 呼叫者
	 */
	 final SetDefaultReceiverClickListener listener;
	 
	/**
	 * 构造任务
	 * @param listener 点击事件处理程序
	 */
	SetDefaultReceiverTask(SetDefaultReceiverClickListener listener){
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		// The flag is set on the view's receiver before the call, so it stays true even when the
		// update fails or throws.
		WeShopReceiverAddressDetailView.getReceiver(listener.view).isDefault = true;
		try
		{
			ApiResult response = ApiClient.updateReceiver(WeShopReceiverAddressDetailView.getActivity(listener.view),
					WeShopReceiverAddressDetailView.getReceiver(listener.view));
			
			// A failure shows the server message through SetDefaultReceiverFailTask, posted to the
			// UI handler.
			if ( !response.success)
			{
				WeShopReceiverAddressDetailView.getUiHandler(listener.view).post(new SetDefaultReceiverFailTask(this,response));
			}
			else
			{	
				Intent intent = new Intent();
				WeShopReceiverAddressDetailView.getActivity(listener.view).setResult(10003, intent);
				WeShopReceiverAddressDetailView.getActivity(listener.view).finish();
			}
			
			//取消对话框
			WeShopReceiverAddressDetailView.getProgressDialog(listener.view).dismiss();
		}
		catch(Exception ex)
		{
			//取消对话框
			WeShopReceiverAddressDetailView.getProgressDialog(listener.view).dismiss();
			ex.printStackTrace();
		}
		
	}

}
