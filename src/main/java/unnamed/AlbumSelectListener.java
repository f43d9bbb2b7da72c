/*
 * Keeps the album's index label in step with the selected gallery item, and lets the sliding menu
 * take touches only on the first picture.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.weishequ.client2042837.AlbumActivity;

final class AlbumSelectListener implements AdapterView.OnItemSelectedListener {
    private AlbumView view;

    AlbumSelectListener(AlbumView albumView, AlbumActivity albumActivity) {
        this.view = albumView;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View selected, int position, long id) {
        // On any later picture, touches stay with the gallery rather than the menu.
        if (position == 0) {
            this.view.activity.slidingMenu.setTouchable(true);
        } else {
            this.view.activity.slidingMenu.setTouchable(false);
        }
        // The position is zero-based, so with five paths, position 2 shows "3/5".
        AlbumActivity.getIndexView(this.view.activity).setText(String.valueOf(position + 1) + "/" + AlbumActivity.getPaths(this.view.activity).length);
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
