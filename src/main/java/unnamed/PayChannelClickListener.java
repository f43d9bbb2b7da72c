/*
 * Starts payment for the clicked channel according to its type. Types 2, 3 and 4 show a loading
 * dialog and then run PayTask2. Type 1 runs PayTask2 only if PayPreCheck passes, with no loading
 * dialog. Type 5 runs it only if the channel is ready and otherwise shows an unavailable notice.
 * Any other type does nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.weishequ.client2042837.WeShopPayActivity;

final class PayChannelClickListener implements View.OnClickListener {
	private PayChannelAdapter adapter;
	private int position;
	
	PayChannelClickListener(PayChannelAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		// The type is read at click time, so the stored position must still be valid in the
		// adapter's current list.
		switch (((PayChannel) (adapter.channels.get(position))).type) {
		case 1:
			// No loading dialog here; for this type PayTask2 shows a progress dialog itself when
			// its request call returns true.
			if (new PayPreCheck(adapter.activity).check()) {
				new PayTask2(adapter.activity, WeShopPayActivity.getTids(adapter.activity), 
						WeShopPayActivity.getTid(adapter.activity), 
						adapter.context, ((PayChannel) (adapter.channels.get(position))).type).execute();
			}
			break;
		case 2:
			WeShopPayActivity.setLoadingDialog(adapter.activity, ProgressDialog.show(adapter.activity, 
					"", 
					adapter.activity.getString(2131165265)));
			new PayTask2(adapter.activity, WeShopPayActivity.getTids(adapter.activity), 
					WeShopPayActivity.getTid(adapter.activity), 
					adapter.context, ((PayChannel) (adapter.channels.get(position))).type).execute();
			break;
		case 3:
			WeShopPayActivity.setLoadingDialog(adapter.activity, ProgressDialog.show(adapter.activity, 
					"", 
					adapter.activity.getString(2131165396)));
			new PayTask2(adapter.activity, WeShopPayActivity.getTids(adapter.activity), 
					WeShopPayActivity.getTid(adapter.activity), 
					adapter.context, ((PayChannel) (adapter.channels.get(position))).type).execute();
			break;
		case 4:
			WeShopPayActivity.setLoadingDialog(adapter.activity, ProgressDialog.show(adapter.activity, 
					"", 
					adapter.activity.getString(2131165396)));
			new PayTask2(adapter.activity, WeShopPayActivity.getTids(adapter.activity), 
					WeShopPayActivity.getTid(adapter.activity), 
					adapter.context, ((PayChannel) (adapter.channels.get(position))).type).execute();
			break;
		case 5:
			// Stored first; if the channel is ready it is replaced by the progress dialog,
			// otherwise it stays as the activity's loading dialog.
			WeShopPayActivity.setLoadingDialog(adapter.activity, WeShopPayActivity.createDialog(adapter.activity, 
					adapter.activity, 
					adapter.activity.getString(2131165706)));
			if (WeShopPayActivity.isUnionPayReady(adapter.activity)) {
				WeShopPayActivity.setLoadingDialog(adapter.activity, ProgressDialog.show(adapter.activity, 
						"", 
						adapter.activity.getString(2131165265)));
				new PayTask2(adapter.activity, WeShopPayActivity.getTids(adapter.activity), 
						WeShopPayActivity.getTid(adapter.activity), 
						adapter.context, ((PayChannel) (adapter.channels.get(position))).type).execute();
			} else {
				adapter.activity.showUnionPayUnavailable();
			}
			break;
		default:
			break;
		}
	}
}
