/*
 * Shows the fixed no-region alert on the address form, reaching the view through
 * ShowCityLoadFailedTask and its CityLoadTask.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

/**
 * 显示无地区消息
 *
 */
final class ShowNoCityTask implements Runnable{
	/**
	 * 所属任务
	 */
	private ShowCityLoadFailedTask task;
	
	/**
	 * 构造任务
	 * @param task 任务
	 */
	ShowNoCityTask(ShowCityLoadFailedTask task){
		this.task = task;
	}
	@Override
	public final void run() {
		WeShopReceiverAddressAddView.showAlert(task.task.owner.view, 
				WeShopReceiverAddressAddView.getActivity(task.task.owner.view),
				task.task.owner.view.getResources().getString(2131165578));
	}

}
