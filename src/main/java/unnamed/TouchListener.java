/*
 * Tells the Google map screen's map panel that the map was touched, then returns false so the
 * touch still reaches the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.weishequ.client2042837.view.CListGMapView;

public final class TouchListener implements View.OnTouchListener {
    private CListGMapView view;

    public TouchListener(CListGMapView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.view.mapPanel.onMapTouched();
        return false;
    }
}
