/*
 * Robolectric tests for module pages opened through `ActionDispatcher` with action type 1 and a
 * page number in `pageUrl`. `openPage` dispatches from a home screen and returns the started
 * host's intent, or null when the server refuses the page. Each test builds a `BaseActivity` from
 * that intent and locates its grid, list and gallery with a recursive view search. The tests cover
 * the sections' contents, a cell opening its action, image reuse in recycled cells, how the
 * gallery blocks the sliding menu's swipe, and the server's error message.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.*;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.weishequ.client2042837.component.*;
import unnamed.*;

/** A module page opened through the dispatcher: its sections, a tap on an item, the gallery's hold on the swipe. */
@RunWith(RobolectricTestRunner.class)
public class ModulePageTest extends AppTestBase {

    /** Dispatches a module-page action (type 1) from the home screen; the intent it starts, or null. */
    static Intent openPage(main m, String page) throws InterruptedException {
        // Only the type, page and title are set; the title value is not checked by any test.
        ActionItem item = new ActionItem();
        item.actionType = 1;
        item.pageUrl = page;
        item.title = "Spring";
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        // The wait ends when the host has been started or when the latest dialog is no longer the
        // loading dialog, which is how a refusal shows. The wait's result is ignored because
        // either outcome is valid.
        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null
                || !(ShadowAlertDialog.getLatestAlertDialog() instanceof LoadingDialog), 20000);
        // Returns null when no activity was started, which the unknown-page test relies on.
        return shadowOf(m).getNextStartedActivity();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, the
     * root included, or null.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void theSectionsShowAndACellOpensItsAction() throws Exception {
        main m = StartupTest.start("Ldemo");
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class, openPage(m, "1")).setup().get();
        MyGridView grid = find(page.slidingMenu, MyGridView.class);
        // Page 1 has two grid cells and also a list whose first row's subtitle is checked below.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Tea", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.title)).getText().toString());
        MyListView list = find(page.slidingMenu, MyListView.class);
        assertEquals("Shake your phone", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.subtitle)).getText().toString());
        // Clicking the second cell starts its action, type 6, for a result.
        grid.performItemClick(null, 1, 1);
        Intent opened = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(6, ((ActionItem) opened.getSerializableExtra("ActionItem")).actionType);
    }

    @Test
    public void aCellWithNoPictureDropsThePictureOfTheCellItReuses() throws Exception {
        main m = StartupTest.start("Ldemo");
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class, openPage(m, "2")).setup().get();
        MyGridView grid = find(page.slidingMenu, MyGridView.class);
        // Waits for both cells to be laid out and for the first cell's picture to load, so the
        // reused view really holds a picture.
        assertTrue(waitFor(() -> grid.getChildCount() == 2 && ((ImageView) grid.getChildAt(0).findViewById(R.id.image)).getDrawable() != null, 20000));
        View tea = grid.getChildAt(0);
        // Passes the first cell's view as the recycled view for the second cell, which has no
        // picture. The adapter must then replace the old picture with the host's `defaultImage`;
        // `assertSame` checks that exact bitmap.
        grid.getAdapter().getView(1, tea, grid);
        assertSame(page.defaultImage, ((BitmapDrawable) ((ImageView) tea.findViewById(R.id.image)).getDrawable()).getBitmap());
    }

    @Test
    public void aGalleryHeldOrMovedOnKeepsThePageFromSlidingOut() throws Exception {
        main m = StartupTest.start("Ldemo");
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class, openPage(m, "1")).setup().get();
        MyGallery gallery = find(page.slidingMenu, MyGallery.class);
        // All events share one timestamp; only their action and x position matter here.
        long t = SystemClock.uptimeMillis();
        // A press on the gallery holds the sliding menu, so a move of one pixel does not start its
        // swipe.
        gallery.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        page.slidingMenu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 6, 5, 0));
        assertFalse(page.slidingMenu.swipeActive);
        // Releasing the gallery frees the menu, and the same move now sets `swipeActive`.
        gallery.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        page.slidingMenu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 6, 5, 0));
        assertTrue(page.slidingMenu.swipeActive);
        // A gallery moving to another item also holds the menu, even with no press in progress.
        gallery.getOnItemSelectedListener().onItemSelected(gallery, null, 1, 1);
        page.slidingMenu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 6, 5, 0));
        assertFalse(page.slidingMenu.swipeActive);
    }

    @Test
    public void anUnknownPageShowsTheServersMessage() throws Exception {
        main m = StartupTest.start("Ldemo");
        // Page 9 is unknown to the server, so no host starts and the server's message is shown.
        assertEquals(null, openPage(m, "9"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No such page", shadowOf(dialog).getMessage().toString());
    }
}
