/*
 * Opens the system dialer with the phone number of the POI the map card is showing. ACTION_DIAL
 * only pre-fills the number; the user still has to place the call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.weishequ.client2042837.MapCardActivity;

final class DialPhoneClickListener implements View.OnClickListener {
	DialPhoneClickListener(MapCardLoader mapCardLoader) {
		this.loader = mapCardLoader;
	}

	public final void onClick(View view) {
		 // The number is read when the row is clicked, not when the listener is created.
		 Uri uri = Uri.parse("tel:" + MapCardActivity.getPoi(this.loader.activity).phone);   
		 Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		 this.loader.activity.startActivity(intent);
	}

	private MapCardLoader loader;
}
