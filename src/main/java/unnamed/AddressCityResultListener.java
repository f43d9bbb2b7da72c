/*
 * Copies the region picked in the region picker into the address form. When request 60234 returns
 * result 10000, it stores the "preCity" list on the view. It then fills the province, city and
 * district text and the receiver's matching ids from list entries 0, 1 and 2, as far as the list
 * reaches.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

/**
 * 接受城市更新消息
 *
 */
public final class AddressCityResultListener implements ActivityResultListener {

	/**
	 * 所属窗口
	 */
	private WeShopReceiverAddressAddView owner;

	/**
	 * 构造事件处理程序
	 * @param view 所属视图
	 */
	public AddressCityResultListener(WeShopReceiverAddressAddView view){
		this.owner = view;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other results under the same request code, such as 10001 or 10003, are ignored here.
		if( requestCode == 60234 && resultCode == 10000)
		{
			//获取返回的城市数据
			WeShopReceiverAddressAddView.setSelectedCities(this.owner, data.getParcelableArrayListExtra("preCity"));
			
			if (WeShopReceiverAddressAddView.getSelectedCities(this.owner) != null &&
					WeShopReceiverAddressAddView.getSelectedCities(this.owner).size() > 0)
			{
				WeShopReceiverAddressAddView.getProvinceText(this.owner).setText(WeShopReceiverAddressAddView.getSelectedCities(this.owner).get(0).name);
				WeShopReceiverAddressAddView.getReceiver(this.owner).provinceId = WeShopReceiverAddressAddView.getSelectedCities(this.owner).get(0).id;
				// Each deeper level needs a longer list. With two entries only the province and
				// city change, and districtId keeps its old value; AddressSaveClickListener
				// refuses to save while that value is 0.
				if (WeShopReceiverAddressAddView.getSelectedCities(this.owner).size() > 1)
				{
					WeShopReceiverAddressAddView.getCityText(this.owner).setText(WeShopReceiverAddressAddView.getSelectedCities(this.owner).get(1).name);
					WeShopReceiverAddressAddView.getReceiver(this.owner).cityId = WeShopReceiverAddressAddView.getSelectedCities(this.owner).get(1).id;

					if (WeShopReceiverAddressAddView.getSelectedCities(this.owner).size() > 2)
					{
						WeShopReceiverAddressAddView.getDistrictText(this.owner).setText(WeShopReceiverAddressAddView.getSelectedCities(this.owner).get(2).name);
						WeShopReceiverAddressAddView.getReceiver(this.owner).districtId = WeShopReceiverAddressAddView.getSelectedCities(this.owner).get(2).id;
					}
				}
			}
		}
	}

}
