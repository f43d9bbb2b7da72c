/*
 * Loads the user's receiver info in the background, while a loading dialog shown from the
 * constructor stays up until onPostExecute. On success, mode 0 or 1 opens BaseActivity with the
 * info and action details as extras, and mode 1 expects a result. A negative mode instead adds an
 * address management view to the given layout. A failed or missing result shows an error.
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
import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;

public final class ReceiverInfoTask extends AsyncTask
{
	private Intent intent;
	private ReceiverResult receiverInfo;
	private Context context;
	private ActionItem action;
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative layout;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;

	@Override
	protected final Object doInBackground(Object[] params)
	{
		// Exceptions are caught in loadReceiverInfo, so a failed load returns whatever
		// receiverInfo already held, which is null on the first run.
		return loadReceiverInfo();
	}

	@Override
	protected final void onPostExecute(Object o)
	{
		ReceiverResult result = (ReceiverResult) o;
		// A null result means the request threw or returned nothing, and it is reported as an
		// invalid response.
		if (result != null)
		{
			if (result.status.success)
			{
				// Modes above 1 build the intent but start nothing.
				if (this.mode >= 0)
				{
					this.intent = new Intent(this.context, BaseActivity.class);
					this.intent.putExtra("ReceiverInfo", this.receiverInfo);
					this.intent.putExtra("ActionItem", this.action);
					this.intent.putExtra("ZID", this.action.zid);
					this.intent.putExtra("ActionID", this.action.actionId);
					this.intent.putExtra("SourceID", this.action.sourceId);
					this.intent.putExtra("ActionParam", this.action.actionParam);
					this.intent.putExtra("InnerItem", this.innerItem);
					// Without keepHistory, the started screen is flagged to stay out of the back
					// stack.
					if (!this.action.keepHistory)
						this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					if (this.mode == 0)
					{
						this.context.startActivity(this.intent);
					}
					else if (this.mode == 1)
					{
						((Activity)this.context).startActivityForResult(this.intent, 60234);
					}
					
				}
				else
				{
					// A negative mode embeds the address view in place, using the caller's layout
					// and params, instead of starting a screen. The context must be a
					// BaseActivity.
					WeShopReceiverAddressMgtView addressView = new WeShopReceiverAddressMgtView(this.context);
					addressView.setLayoutParams(this.layoutParams);
					addressView.init((BaseActivity)this.context, this.receiverInfo);
					this.layout.addView(addressView);
				}
			}
			else{
				ActionDispatcher.showError((Activity)this.context, result.status.message, result.status);
			}
		}
		else
		{
			ActionDispatcher.showError((Activity)this.context, this.context.getString(R.string.invailed_resp), null);
		}
		// The dialog is dismissed on every path, after any navigation or error.
		this.progressDialog.dismiss();
		super.onPostExecute(result);
	}

	public ReceiverInfoTask(Context context, ActionItem action, int mode, InnerItem innerItem, LayoutRelative layout, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.action = action;
		this.mode = mode;
		this.innerItem = innerItem;
		this.layout = layout;
		this.layoutParams = layoutParams;
		// The dialog is shown at construction, so the task must be created on the UI thread.
		this.progressDialog = LoadingDialog.create(context);
		this.progressDialog.show();
	}

	private ReceiverResult loadReceiverInfo()
	{
		try
		{
			this.receiverInfo = ApiClient.getReceiverInfo(this.context);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Returns the field itself, so onPostExecute and the intent extras share one object.
		return this.receiverInfo;
	}
}
