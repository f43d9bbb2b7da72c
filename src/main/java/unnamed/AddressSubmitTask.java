/*
 * Runs on a worker thread to send the form's receiver to the server. A new address goes out as
 * query parameters on a URL built here, sent with HttpClient.request and wrapped in
 * ReceiverAddResult; an edit goes through ApiClient.updateReceiver. On success the form's activity
 * finishes with result 10003 for an add or 10001 for an edit, with the receiver in "ReceiverInfo".
 * On a server failure the form stays open, and an alert with the server message is posted to the
 * UI handler. The progress dialog is dismissed on both the normal and the exception path.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

import java.net.URLEncoder;

/**
 * 提交地址信息任务
 *
 */
final class AddressSubmitTask implements Runnable {

	/**
	 * 外部类实例
	 */
	final AddressSaveClickListener clickListener;
	
	/**
	 * 构造任务
	 * @param clickListener 页面点击事件
	 */
	AddressSubmitTask(AddressSaveClickListener clickListener){
		this.clickListener = clickListener;
	}
	
	@Override
	public final void run() {
		{
			try
			{			
				//新增地址
				if ( !WeShopReceiverAddressAddView.isModify(this.clickListener.view))
				{
					BaseActivity context = WeShopReceiverAddressAddView.getActivity(this.clickListener.view);
					ReceiverInfo2 receiver = WeShopReceiverAddressAddView.getReceiver(this.clickListener.view);
					
					// The query carries each receiver field. Only address and receiverName go
					// through URLEncoder; the other values are appended as they are, followed by
					// the shared parameters from ServerConfig.getCommonParams.
					String url = ServerConfig.getBaseUrl(context, "") + "/weshop/user/WsReceiverAdd." +  ServerConfig.extension;
					url += "?" +
						"Province=" + receiver.provinceId +
						"&City=" + receiver.cityId +
						"&District=" + receiver.districtId +
						"&postCode=" + receiver.postCode +
						"&address=" + URLEncoder.encode(receiver.address) +
						"&receiverName=" + URLEncoder.encode(receiver.receiverName) +
						"&mobileNumber=" + receiver.mobileNumber +
						"&areaCode=" + receiver.areaCode +
						"&phoneNumber=" + receiver.phoneNumber +
						"&phoneExt=" + receiver.phoneExt +
						"&IsDefault=" + receiver.isDefault;
					url += ServerConfig.getCommonParams(context);
						
					ReceiverAddResult response = new ReceiverAddResult(
							HttpClient.request(context,
							url,
							0,
							true, false));
					
					if ( response.status.success)
					{
						Intent intent = new Intent();
						// The server's new id is stored on the receiver before it goes into the
						// result, so the caller receives the saved record with its id.
						WeShopReceiverAddressAddView.getReceiver(this.clickListener.view).id = response.receiverId;
						intent.putExtra("ReceiverInfo",  WeShopReceiverAddressAddView.getReceiver(this.clickListener.view)); 
						WeShopReceiverAddressAddView.getActivity(this.clickListener.view).setResult(10003, intent);
						WeShopReceiverAddressAddView.getActivity(this.clickListener.view).finish();			
					}
					else
					{
						// Alerts are posted to the UI handler because this code runs on a worker
						// thread.
						WeShopReceiverAddressAddView.getUiHandler(this.clickListener.view).post(new SubmitErrorTask(this,response));
					}					
				}
				else
				{
					//修改地址
					ApiResult response = ApiClient.updateReceiver(WeShopReceiverAddressAddView.getActivity(this.clickListener.view),
							WeShopReceiverAddressAddView.getReceiver(this.clickListener.view));
					if ( response.success)
					{
						Intent intent = new Intent();
						intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiver(this.clickListener.view) );
						// Result 10001 is what ReceiverDetailResultHandler reads to show the
						// edited receiver again.
						WeShopReceiverAddressAddView.getActivity(this.clickListener.view).setResult(10001, intent);
						WeShopReceiverAddressAddView.getActivity(this.clickListener.view).finish();
					}
					else
					{
						WeShopReceiverAddressAddView.getUiHandler(this.clickListener.view).post(new SaveErrorTask(this,response));
					}
				}
				//取消对话框
				this.clickListener.view.progressDialog.dismiss();		
				
			}
			catch(Exception ex)
			{
				//取消对话框
				this.clickListener.view.progressDialog.dismiss();
				// On an exception the page stays open and shows a network error.
				ex.printStackTrace();
				WeShopReceiverAddressAddView.getUiHandler(this.clickListener.view).post(() -> WeShopReceiverAddressAddView.showAlert(this.clickListener.view,
						WeShopReceiverAddressAddView.getActivity(this.clickListener.view), WeShopReceiverAddressAddView.getActivity(this.clickListener.view).getString(R.string.inet_error)));
			}
		}
	}

	
}
