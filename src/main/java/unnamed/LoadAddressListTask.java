/*
 * Fetches the user's receiver list from the server on a worker thread. A successful response with
 * data is stored on the view and shown. Success without data changes nothing. A failed status
 * shows an alert with the server message, and an exception is only printed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

/**
 * 从服务器加载收货人地址列表任务
 *
 */
public final class LoadAddressListTask implements Runnable {

	/**
	 * 所属视图
	 */
	private WeShopReceiverAddressMgtView view;
	
	/**
	 * 构造任务
	 * @param view 所属视图
	 */
	public LoadAddressListTask(WeShopReceiverAddressMgtView view){
		this.view = view;
	}
	
	@Override
	public final void run() {
		try
		{
			//从服务器加载收货地址
			ReceiverResult response = ApiClient.getReceiverList(
					(Context) WeShopReceiverAddressMgtView.getActivity(this.view));
			
			if ( response.status.success)
			{
				if ( response.hasData)
				{
					// Stored before showList, so any AddressListAdapter reading the view's
					// ReceiverResult sees the new rows.
					WeShopReceiverAddressMgtView.setReceiverResult(this.view, response);
					//绑定收货人列表
					WeShopReceiverAddressMgtView.showList(this.view);
				}
			}
			else
				// The dialog is shown on the UI thread: this task runs on a worker thread.
				WeShopReceiverAddressMgtView.getActivity(this.view).runOnUiThread(() ->
				new AlertDialog.Builder(WeShopReceiverAddressMgtView.getActivity(this.view)).setIcon(2130837662).setTitle(2131165224)
				.setMessage(response.status.message)
				.setNeutralButton(2131165225, new AddressListDismissListener(this)).show());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	
	
}
