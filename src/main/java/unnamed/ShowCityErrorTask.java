/*
 * Runs on the UI handler and shows the status message of a failed region-list response as an alert
 * on the address form. CityLoadTask posts it when the status reports failure.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

/**
 * 显示错误信息
 *
 */
final class ShowCityErrorTask implements Runnable {
	private CityLoadTask task;
	/**
	 * 错误信息
	 */
	private CityListResult result;
	
	/**
	 * 构造任务
	 * @param task 加载地区的任务
	 * @param result 错误信息
	 */
	ShowCityErrorTask(CityLoadTask task,CityListResult result){
		this.task = task;
		this.result = result;
	}
	@Override
	public final void run() {
		WeShopReceiverAddressAddView.showAlert(this.task.owner.view,
				WeShopReceiverAddressAddView.getActivity(task.owner.view),
				result.status.message);
	}

}
