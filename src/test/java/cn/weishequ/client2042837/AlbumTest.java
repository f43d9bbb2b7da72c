/*
 * Opens AlbumActivity directly with the extras the goods page sends, and checks the paged gallery.
 * The index reads the one-based position over the count, and each picture view is as wide as the
 * screen. The sliding menu's swipe is active on the first picture and off on a later one. A
 * picture with an empty path still gets a full-width page.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The album that the goods page opens with its pictures: one screen wide each, "k/N" as the user swipes. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest extends AppTestBase {

    @Test
    public void swipingThroughTheAlbumCountsThePictures() throws Exception {
        String[] pictures = new String[4];
        // Four addresses on the local server, goods_0 to goods_3, so the count in the index is 4.
        for (int i = 0; i < 4; i++)
            pictures[i] = "http://127.0.0.1:" + port + "/images/goods_" + i + ".png";
        // What AlbumOpenListener sends from the goods page.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("isExtends", true).putExtra("piclist", pictures);
        AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        Gallery gallery = (Gallery) a.findViewById(R.id.gallery);
        TextView index = (TextView) a.findViewById(R.id.index_view);
        // The index is set before any picture loads, showing the first of four.
        assertEquals("1/4", index.getText().toString());
        // Gallery children appear only after the looper has run layout, so the width check waits
        // for them.
        assertTrue(waitFor(() -> gallery.getChildCount() > 0, 5000));
        assertEquals(a.screenWidth, gallery.getChildAt(0).findViewById(R.id.image_view).getLayoutParams().width);
        assertTrue(a.slidingMenu.swipeActive);

        // Selecting position 2 shows 3/4 and turns the menu swipe off; selecting 0 again restores
        // 1/4 and turns it back on.
        gallery.setSelection(2);
        assertTrue(waitFor(() -> index.getText().toString().equals("3/4"), 5000));
        assertFalse(a.slidingMenu.swipeActive);
        gallery.setSelection(0);
        assertTrue(waitFor(() -> index.getText().toString().equals("1/4"), 5000));
        assertTrue(a.slidingMenu.swipeActive);
    }

    @Test
    public void aPictureWithNoPathIsAnEmptyPage() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("isExtends", true).putExtra("piclist", new String[] {"", "http://127.0.0.1:" + port + "/images/goods_1.png"});
        // The first path is empty, yet the page built for it still takes the full screen width.
        AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        Gallery gallery = (Gallery) a.findViewById(R.id.gallery);
        assertTrue(waitFor(() -> gallery.getChildCount() > 0, 5000));
        assertEquals(a.screenWidth, gallery.getChildAt(0).findViewById(R.id.image_view).getLayoutParams().width);
    }
}
