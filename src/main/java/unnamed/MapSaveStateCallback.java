/*
 * When state is saved, stores the shared Baidu map view's instance state in the bundle it is
 * given.
 */
package unnamed;

import android.os.Bundle;

import cn.weishequ.client2042837.view.CListMapView;

public final class MapSaveStateCallback implements SaveStateListener {
    public MapSaveStateCallback(CListMapView view) {
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        CListMapView.getMapView().onSaveInstanceState(bundle);
    }
}
