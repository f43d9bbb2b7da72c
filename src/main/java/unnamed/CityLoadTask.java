package unnamed;

import android.content.Intent;
import android.os.Bundle;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

/**
 * 加载地区信息
 */
final class CityLoadTask implements Runnable {

	/**
	 * 外部类实例
	 */
	final AddressAddLauncher owner;
	
	/**
	 * 构造加载任务
	 * @param owner 外部类实例
	 */
	CityLoadTask(AddressAddLauncher  owner){
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		// Three outcomes. A failed status shows the server message; success with data opens the
		// region picker; success without data shows the no-region alert. The progress dialog is
		// dismissed in every case, and an exception shows a network error.
		try
		{
			//获取地区信息
			CityListResult response = ApiClient.getCityList(WeShopReceiverAddressAddView.getActivity(this.owner.view),1);
			//返回错误，获取失败
			if ( !response.status.success){
				//显示错误
				WeShopReceiverAddressAddView.getUiHandler(this.owner.view).post(new ShowCityErrorTask(this,response));
				
			}else if ( response.hasData)
			{
				//打开地区选择窗口
				Intent intent = new Intent(WeShopReceiverAddressAddView.getActivity(this.owner.view),
						BaseActivity.class);

				Bundle bundle = new Bundle();
				
				bundle.putSerializable("cityListInfo", response);
				bundle.putInt("level", 0);
				intent.putExtras(bundle);
				
				ActionItem actionItem = new ActionItem();
				actionItem.actionType = 200005;		
				intent.putExtra("ActionItem", actionItem);
				
				// Request 60234 paired with result 10000 is what AddressCityResultListener
				// accepts.
				WeShopReceiverAddressAddView.getActivity(this.owner.view).startActivityForResult(intent, 60234);
				
			}else{
				WeShopReceiverAddressAddView.getUiHandler(this.owner.view).post(new ShowCityLoadFailedTask(this));
			}
			//取消对话框
			this.owner.view.progressDialog.dismiss();
		}
		catch(Exception ex)
		{
			//取消对话框
			this.owner.view.progressDialog.dismiss();
			ex.printStackTrace();
			WeShopReceiverAddressAddView.getUiHandler(this.owner.view).post(() -> WeShopReceiverAddressAddView.showAlert(this.owner.view,
					WeShopReceiverAddressAddView.getActivity(this.owner.view), WeShopReceiverAddressAddView.getActivity(this.owner.view).getString(R.string.inet_error)));
		}
	}

}
