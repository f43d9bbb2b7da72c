/*
 * Runs on the UI handler and shows the message from a failed receiver update as an alert on the
 * address form. AddressSubmitTask posts it when ApiClient.updateReceiver reports failure.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

/**
 * 保存错误消息
 *
 */
final class SaveErrorTask implements Runnable {
	/**
	 * 所属任务
	 */
	private AddressSubmitTask task;
	/**
	 * 错误信息
	 */
	private ApiResult result;
	
	/**
	 * 构造任务
	 * @param task 所属任务
	 * @param result 错误信息
	 */
	SaveErrorTask(AddressSubmitTask task, ApiResult result){
		this.task = task;
		this.result =  result;
	}

	@Override
	public final void run() {
		WeShopReceiverAddressAddView.showAlert(this.task.clickListener.view,
				WeShopReceiverAddressAddView.getActivity(task.clickListener.view),
				result.message);
	}

}
