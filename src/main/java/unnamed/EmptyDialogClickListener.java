/*
 * Dialog button handler that ignores its view argument.
 */
package unnamed;

import android.content.DialogInterface;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;

/**
 * 对话框空的事件处理
 *
 */
public final class EmptyDialogClickListener implements
		DialogInterface.OnClickListener {

	/**
	 * 创建事件处理程序
	 * @param view 所属视图
	 */
	public EmptyDialogClickListener(WeShopReceiverAddressAddView view){

	}
	
	/**
	 * Does nothing, so a click has only the dialog's own default effect.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
