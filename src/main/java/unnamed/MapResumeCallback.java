/*
 * When loading starts, calls onResume on the shared static Baidu map view.
 */
package unnamed;

import cn.weishequ.client2042837.view.CListMapView;

public final class MapResumeCallback implements OnStartLoadListener {
    public MapResumeCallback(CListMapView view) {
    }

    @Override
    public final void onStartLoad() {
        CListMapView.getMapView().onResume();
    }
}
