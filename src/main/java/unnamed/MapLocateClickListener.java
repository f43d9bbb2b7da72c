/*
 * A click on the locate button posts a MapLocateRunnable to the map view's handler, so the toggle
 * runs from that handler instead of inside the click.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CListMapView;

public final class MapLocateClickListener implements View.OnClickListener {
    final CListMapView view;

    public MapLocateClickListener(CListMapView mapView) {
        view = mapView;
    }

    @Override
    public final void onClick(View v) {
        CListMapView.getHandler(view).post(new MapLocateRunnable(this));
    }
}
