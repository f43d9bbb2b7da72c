/*
 * Closes the Google map screen when the view this listener is attached to is clicked, by calling
 * finish on that screen.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CListGMapView;

public final class BackClickListener implements View.OnClickListener {
    private CListGMapView view;

    public BackClickListener(CListGMapView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.finish();
    }
}
