/*
 * Click handler that posts a GpsToggleRunnable to the clicked view, so the toggle runs after the
 * click returns, on the UI thread.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CListGMapView;

public final class GpsClickListener implements View.OnClickListener {
    final CListGMapView mapView;

    public GpsClickListener(CListGMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onClick(View view) {
        view.post(new GpsToggleRunnable(this));
    }
}
