/*
 * Fills the map card views from the activity's current POI. It requests the photo through
 * ApiClient and the image loader, sets the name, zone, address and phone text, makes the phone row
 * open the dialer, and uses the POI name as the title. Because it changes views, it has to run on
 * the UI thread.
 */
package unnamed;

import cn.weishequ.client2042837.MapCardActivity;

public final class MapCardLoader implements Runnable {
	public MapCardLoader(MapCardActivity mapCardActivity) {
		activity = mapCardActivity;
	}

	public final void run() {
		// The activity's image width and height are passed twice: once to build the image URL and
		// once to the loader along with the target view and the cache.
		this.activity.imageLoader.displayImage(this.activity,
				ApiClient.getImageUrl(this.activity, MapCardActivity.getPoi(this.activity).imageUrl,
								MapCardActivity.getImageWidth(this.activity),
								MapCardActivity.getImageHeight(this.activity)),
				MapCardActivity.getImageView(this.activity), this.activity.imageCache,
				MapCardActivity.getImageWidth(this.activity),
				MapCardActivity.getImageHeight(this.activity), null, 0);

		MapCardActivity.getNameView(this.activity).setText(
				MapCardActivity.getPoi(this.activity).name);
		MapCardActivity.getZoneView(this.activity).setText(
				MapCardActivity.getPoi(this.activity).zone);
		MapCardActivity.getAddressView(this.activity).setText(
				MapCardActivity.getPoi(this.activity).address);
		MapCardActivity.getPhoneView(this.activity).setText(
				MapCardActivity.getPoi(this.activity).phone);
		MapCardActivity.getPhoneLayout(this.activity).setOnClickListener(
				new DialPhoneClickListener(this));
		this.activity.setTitleText(MapCardActivity.getPoi(this.activity).name, null);
	}

	final MapCardActivity activity;
}
