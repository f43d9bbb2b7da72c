/*
 * Forwards a pause to the map view that CListMapView returns from its static getter.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListMapView;

public class MapViewPauser {
	
	public MapViewPauser(CListMapView view) {
	}

	public void pause() {
		CListMapView.getMapView().onPause();
	}
}
