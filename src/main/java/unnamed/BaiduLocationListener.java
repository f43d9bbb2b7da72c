/*
 * Copies each Baidu location fix into the map view's shared location data, pushes that data to the
 * location overlay, redraws the map and animates the camera to the new position.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListMapView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class BaiduLocationListener implements BDLocationListener {
    private CListMapView view;

    public BaiduLocationListener(CListMapView view) {
        this.view = view;
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        // A null fix is ignored, so the overlay and the camera keep their last position.
        if (location != null) {
            CListMapView.getLocationData(this.view).latitude = location.getLatitude();
            CListMapView.getLocationData(this.view).longitude = location.getLongitude();
            CListMapView.getLocationData(this.view).accuracy = location.getRadius();
            CListMapView.getLocationData(this.view).direction = location.getDerect();
            CListMapView.getLocationOverlay(this.view).setData(CListMapView.getLocationData(this.view));
            CListMapView.getMapView().refresh();
            // GeoPoint takes integer microdegrees, so degrees are scaled by one million and
            // truncated: latitude 39.915 becomes 39915000. A handler message with what set to 1 is
            // passed to animateTo along with the point.
            CListMapView.getMapController(this.view).animateTo(new GeoPoint((int) (CListMapView.getLocationData(this.view).latitude * 1000000.0d), (int) (CListMapView.getLocationData(this.view).longitude * 1000000.0d)), CListMapView.getHandler(this.view).obtainMessage(1));
        }
    }

    @Override
    public final void onReceivePoi(BDLocation location) {
    }
}
