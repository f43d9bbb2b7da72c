/*
 * Posted by CityLoadTask when the region list comes back without data. It posts ShowNoCityTask to
 * the same UI handler in turn.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

/**
 * 显示无法获取地区的错误信息
 *
 */
final class ShowCityLoadFailedTask implements Runnable{
	/**
	 * 所属的任务
	 */
	final CityLoadTask task;
	
	/**
	 * 构造任务
	 * @param task 获取地区的任务
	 */
	ShowCityLoadFailedTask(CityLoadTask task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		WeShopReceiverAddressAddView.getUiHandler(task.owner.view).post(new ShowNoCityTask(this));	

	}
	
}
