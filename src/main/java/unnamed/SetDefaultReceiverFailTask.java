package unnamed;

import android.app.AlertDialog;

import cn.weishequ.client2042837.view.WeShopReceiverAddressDetailView;

/**
 * 显示收货人信息提交错误
 *
 */
final class SetDefaultReceiverFailTask implements Runnable{
	/**
	 * 所属任务
	 */
	private SetDefaultReceiverTask task;

	/**
	 * 错误信息
	 */
	private ApiResult result;
	
	/**
	 * 构造任务
	 * @param task 任务
	 * @param result 错误信息
	 */
	SetDefaultReceiverFailTask(SetDefaultReceiverTask task, ApiResult result){
		this.task = task;
		// result must be non-null; its message becomes the dialog text.
		this.result = result;
	}
	
	/**
	 * The neutral button only dismisses, so the detail screen stays open after a failure.
	 */
	@Override
	public final void run() {
		// The dialog uses the activity as its context and must be shown on the UI thread, which is
		// why SetDefaultReceiverTask posts this task to the UI handler.
		new AlertDialog.Builder(WeShopReceiverAddressDetailView.getActivity(task.listener.view)).setIcon(2130837662).setTitle(2131165224)
		.setMessage(result.message)
		.setNeutralButton(2131165225, new ReceiverLoadDismissListener(this)).show();
	}
	
}
