/*
 * Checks the address form and starts the save. The checks run in order: region ids, detailed
 * address, name, mobile and postcode. The first empty one shows a short toast and stops. Each
 * field that passes is copied into the view's receiver as it is checked, so values from an attempt
 * that stopped early stay on the receiver. After all checks pass, it builds fullAddress, reads the
 * default flag, shows the progress dialog and hands the network call to AddressSubmitTask on a new
 * thread, which dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

/**
 * 收货人地址保存的事件
 *
 */
public final class AddressSaveClickListener implements View.OnClickListener {

	/**
	 * 所属视图对象
	 */
	final WeShopReceiverAddressAddView view;
	
	/**
	 * 创建事件处理程序
	 * @param view 视图
	 */
	public AddressSaveClickListener(WeShopReceiverAddressAddView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		//检查省市区是否已填写
		if ( WeShopReceiverAddressAddView.getReceiver(view).provinceId == 0 ||
				WeShopReceiverAddressAddView.getReceiver(view).cityId == 0 ||
				WeShopReceiverAddressAddView.getReceiver(view).districtId == 0 )
		{
			// Reached when any region id is still 0. This happens when the picker never returned
			// that level, because AddressCityResultListener sets only the levels it receives.
			Toast.makeText(WeShopReceiverAddressAddView.getActivity(view), 2131165599, Toast.LENGTH_SHORT).show();
			return;
		}
		//检查详细地址是否已填写
		if ( WeShopReceiverAddressAddView.getAddressEdit(view).getText().length() == 0 )
		{
			Toast.makeText(WeShopReceiverAddressAddView.getActivity(view), 2131165600, Toast.LENGTH_SHORT).show();
			return;
		}
		else
			WeShopReceiverAddressAddView.getReceiver(view).address = WeShopReceiverAddressAddView.getAddressEdit(view).getText().toString();
		
		//检查收货人姓名是否已填写
		if ( WeShopReceiverAddressAddView.getNameEdit(view).getText().length() == 0)
		{
			Toast.makeText(WeShopReceiverAddressAddView.getActivity(view), 2131165601, Toast.LENGTH_SHORT).show();
			return;
		}else{
			WeShopReceiverAddressAddView.getReceiver(view).receiverName = WeShopReceiverAddressAddView.getNameEdit(view).getText().toString();
		}

		//检查收货人手机是否已填写
		if ( WeShopReceiverAddressAddView.getMobileEdit(view).getText().length() == 0)
		{
			Toast.makeText(WeShopReceiverAddressAddView.getActivity(view), 2131165602, Toast.LENGTH_SHORT).show();
			return;
		}else
		{
			WeShopReceiverAddressAddView.getReceiver(view).mobileNumber = WeShopReceiverAddressAddView.getMobileEdit(view).getText().toString();
		}		
		//检查收货人的邮编是否已填写
		if ( WeShopReceiverAddressAddView.getPostCodeEdit(view).getText().length() == 0)
		{
			Toast.makeText(WeShopReceiverAddressAddView.getActivity(view), 2131165603, Toast.LENGTH_SHORT).show();
			return;
		}
		else{
			WeShopReceiverAddressAddView.getReceiver(view).postCode = WeShopReceiverAddressAddView.getPostCodeEdit(view).getText().toString();
		}
		
		// The parts are joined with single spaces, as in "P C D Room 5".
		// ReceiverDetailResultHandler later splits this string into at most four parts on spaces,
		// so only the last part can contain spaces and still come back whole.
		WeShopReceiverAddressAddView.getReceiver(view).fullAddress = WeShopReceiverAddressAddView.getProvinceText(view).getText() + " " + 
			WeShopReceiverAddressAddView.getCityText(view).getText() + " " +
			WeShopReceiverAddressAddView.getDistrictText(view).getText() + " " +
			WeShopReceiverAddressAddView.getReceiver(view).address; 
		
		//从界面获取IsDefault
		WeShopReceiverAddressAddView.getReceiver(view).isDefault = WeShopReceiverAddressAddView.isDefaultChecked(view);
		
		//显示等待窗口
		view.progressDialog.show();
		new Thread(new AddressSubmitTask(this)).start();
	}

	
}
