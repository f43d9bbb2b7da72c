/*
 * On cancel, stops the map screen's Baidu location client if there is one, then destroys the
 * shared map view; the map is destroyed even when there is no client.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListMapView;

public final class MapDestroyCallback implements TaskCancelListener {
    private CListMapView view;

    public MapDestroyCallback(CListMapView mapView) {
        view = mapView;
    }

    @Override
    public final void onCancel() {
        if (CListMapView.getLocationClient(view) != null) {
            CListMapView.getLocationClient(view).stop();
        }
        CListMapView.getMapView().destroy();
    }
}
