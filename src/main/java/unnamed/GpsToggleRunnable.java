/*
 * Toggles location tracking on the Google map screen. Turning it off disables the my-location
 * layer and the compass and shows the off button. Turning it on enables both, then opens the
 * system location settings if location services are off, or else animates the camera to the
 * client's last known location at zoom 14.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListGMapView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

final class GpsToggleRunnable implements Runnable {
	private GpsClickListener host;

	GpsToggleRunnable(GpsClickListener owner) {
		host = owner;
	}

	@Override
	public final void run() {
		// The locating flag decides the direction, and each branch flips it, so repeated runs
		// alternate between on and off.
		if (CListGMapView.isLocating(host.mapView)) {
			// 停止定位
			CListGMapView.getMap(host.mapView).setMyLocationEnabled(false);
			CListGMapView.getGpsButton(host.mapView)
					.setBackgroundResource(R.drawable.mapgps_off);
			CListGMapView.getMap(host.mapView).getUiSettings().setCompassEnabled(false);
			CListGMapView.setLocating(host.mapView, false);
		} else {
			// 开始定位
			CListGMapView.getMap(host.mapView).setMyLocationEnabled(true);
			CListGMapView.getGpsButton(host.mapView)
					.setBackgroundResource(R.drawable.mapgps_on);
			CListGMapView.getMap(host.mapView).getUiSettings().setCompassEnabled(true);
			CListGMapView.setLocating(host.mapView, true);

			// Tracking stays marked on when the user is sent to settings, and the camera does not
			// move in that case.
			if (!CListGMapView.isLocationServiceEnabled((Context) host.mapView)) {
				Intent intent = new Intent(
						android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				host.mapView.startActivity(intent);
			} else {
				// The camera moves only when the client is connected and has a last location.
				if (CListGMapView.getLocationClient(host.mapView) != null
						&& CListGMapView.getLocationClient(host.mapView).isConnected()
						&& CListGMapView.getLocationClient(host.mapView).getLastLocation() != null) {
					// 移动到我的位置
					CListGMapView.getMap(host.mapView).animateCamera(
							CameraUpdateFactory.newLatLngZoom(
									new LatLng(CListGMapView.getLocationClient(host.mapView)
											.getLastLocation().getLatitude(),
											CListGMapView.getLocationClient(host.mapView)
													.getLastLocation()
													.getLongitude()), 14));
				}
			}
		}
	}
}
