/*
 * A click on the attached view asks the Google map screen's map panel to refresh.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CListGMapView;

public final class RefreshClickListener implements View.OnClickListener {
    private CListGMapView view;

    public RefreshClickListener(CListGMapView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.mapPanel.refresh();
    }
}
