/*
 * Builds the map card header. It inflates the POI header layout, hands the photo, name, zone,
 * address, phone and phone-row views to MapCardActivity through its static setters, and then calls
 * startLoading.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.MapCardActivity;
import cn.weishequ.client2042837.R;

public final class MapCardHeaderLayout extends LinearLayout {
	public MapCardHeaderLayout(MapCardActivity mapCardActivity,
			Context context) {
		super(context);

		inflate(context, R.layout.poi_head_item, this);

		MapCardActivity.setImageView(mapCardActivity,
				(ImageView) findViewById(R.id.photo));
		MapCardActivity.setNameView(mapCardActivity,
				(TextView) findViewById(R.id.fu));
		MapCardActivity.setZoneView(mapCardActivity,
				(TextView) findViewById(R.id.zone));
		MapCardActivity.setAddressView(mapCardActivity,
				(TextView) findViewById(R.id.address));
		MapCardActivity.setPhoneView(mapCardActivity,
				(TextView) findViewById(R.id.phone));
		MapCardActivity.setPhoneLayout(mapCardActivity,
				(RelativeLayout) findViewById(R.id.phone_layout));
		// startLoading is called only after all six views have been handed to the activity, so
		// anything it starts can reach them through the activity's getters.
		MapCardActivity.startLoading(mapCardActivity);
	}
}
