/*
 * Toggles location tracking on the Baidu map screen by flipping the locating flag. Turning it on
 * starts the client if needed, applies the location options, requests a fix and enables the
 * compass. Turning it off stops a started client and disables the compass. Both paths set the GPS
 * button image to match.
 */
package unnamed;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListMapView;

final class MapLocateRunnable implements Runnable {
    private MapLocateClickListener owner;

    MapLocateRunnable(MapLocateClickListener mapLocateClickListener) {
        owner = mapLocateClickListener;
    }

    @Override
    public final void run() {
        // The flag is flipped before it is read, so the branch below follows the new state.
        CListMapView.setLocating(owner.view, !CListMapView.isLocating(owner.view));
        if (CListMapView.isLocating(owner.view)) {
            if (!CListMapView.getLocationClient(owner.view).isStarted()) {
                CListMapView.getLocationClient(owner.view).start();
            }
            CListMapView.setLocationOption(owner.view);
            CListMapView.getLocationClient(owner.view).requestLocation();
            CListMapView.getLocationOverlay(owner.view).enableCompass();
            CListMapView.getGpsButton(owner.view).setBackgroundResource(R.drawable.mapgps_on);
            return;
        }
        if (CListMapView.getLocationClient(owner.view).isStarted()) {
            CListMapView.getLocationClient(owner.view).stop();
        }
        CListMapView.getLocationOverlay(owner.view).disableCompass();
        CListMapView.getGpsButton(owner.view).setBackgroundResource(R.drawable.mapgps_off);
    }
}
