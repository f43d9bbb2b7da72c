/*
 * Runs on the UI handler and shows the status message of a failed new-address submission as an
 * alert. AddressSubmitTask posts it when ReceiverAddResult reports failure.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

/**
 * 显示提交错误信息
 *
 */
final class SubmitErrorTask implements Runnable {
	/**
	 * 所属任务
	 */
	private AddressSubmitTask task;
	/**
	 * 错误信息
	 */
	private ReceiverAddResult response;
	
	/**
	 * 构造任务
	 * @param task 所属任务
	 * @param response 错误信息
	 */
	SubmitErrorTask(AddressSubmitTask task, ReceiverAddResult response){
		this.task = task;
		this.response = response;
	}

	@Override
	public final void run() {
		WeShopReceiverAddressAddView.showAlert(this.task.clickListener.view,
				WeShopReceiverAddressAddView.getActivity(task.clickListener.view),
				response.status.message);
	}

}
