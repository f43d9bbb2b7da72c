/*
 * Hands a saved Bundle to the map view that CListMapView returns from its static getter, so the
 * map can restore its instance state.
 */
package unnamed;

import android.os.Bundle;

import cn.weishequ.client2042837.view.CListMapView;

public class MapViewStateRestorer {
	
	public MapViewStateRestorer(CListMapView view) {
	}

	public void restoreState(Bundle state) {
		CListMapView.getMapView().onRestoreInstanceState(state);
	}
}
