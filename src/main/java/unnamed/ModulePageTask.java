/*
 * Loads a module page in the background while a loading dialog covers the screen; the constructor
 * shows that dialog. On success, a target of zero or more builds an intent for a new BaseActivity,
 * and a negative target binds the page into a ModulePageView added to the given layout. Failures
 * show an error, and the dialog is dismissed in every case.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.view.ModulePageView;

public final class ModulePageTask extends AsyncTask {
	private ModulePage result;
	private Context context;
	private String keyword;
	/**
	 * A negative value embeds the page in the layout, 0 starts the activity, and 1 starts it for a
	 * result. Any other non-negative value builds the intent but starts nothing.
	 */
	private int target;
	private Intent intent;
	private ActionItem item;
	private InnerItem innerItem;
	private LayoutRelative layout;
	private RelativeLayout.LayoutParams params;
	private LoadingDialog dialog;

	@Override
	protected final Object doInBackground(Object[] params) {
		return fetchModule();
	}

	@Override
	protected final void onPostExecute(Object output) {
		ModulePage page = (ModulePage) output;
		// A null result, which is what remains when the request throws, shows the network error
		// string instead of a status message.
		if (result != null) {
			if (result.status.success) {
				if (target >= 0) {// 标签页新打开窗口
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("ModulePage", result);
					intent.putExtra("ActionItem", item);
					intent.putExtra("ZID", item.zid);
					intent.putExtra("ActionID", item.actionId);
					intent.putExtra("SourceID", item.sourceId);
					intent.putExtra("ActionParam", item.actionParam);
					intent.putExtra("InnerItem", innerItem);
					if (!item.keepHistory) {// 新窗口不保留在历史记录中
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					if (target == 0) {
						context.startActivity(intent);
					}
					if (target == 1) {
						((Activity) context).startActivityForResult(intent,
								60234);
					}
				} else {
					// 如果是target小于0则在当前Activity中打开
					ModulePageView modulePageView = new ModulePageView(context);
					modulePageView.setLayoutParams(params);
					modulePageView.bind((BaseActivity) context, item, result);
					layout.addView(modulePageView);
				}
			} else {
				ActionDispatcher.showError((Activity) context, result.status.message, result.status);
			}
		} else {
			ActionDispatcher.showError((Activity) context,
					context.getString(R.string.inet_error), null);
		}
		dialog.dismiss();
		super.onPostExecute(page);
	}

	public ModulePageTask(Context context2, ActionItem actionItem, String extra,
			int mode, InnerItem innerItem2, LayoutRelative layoutRelative,
			RelativeLayout.LayoutParams layoutParams) {
		context = context2;
		item = actionItem;
		keyword = extra;
		target = mode;
		innerItem = innerItem2;
		layout = layoutRelative;
		params = layoutParams;
		dialog = LoadingDialog.create(context2);
		dialog.show();
	}

	private ModulePage fetchModule() {
		try {
			// The keyword is appended to the action parameter to form the request parameter. The
			// result is stored in the field, where onPostExecute reads it.
			result = ApiClient.fetchModulePage(context, item.pageUrl, item.actionParam + keyword);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
