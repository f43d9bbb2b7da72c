/*
 * Builds BaseActivity straight from an intent holding an ActionItem and an optional InnerItem,
 * then drives it through clicks, raw touches and direct focus-listener calls. item makes a type 10
 * entry that carries only a title, and openGroup wraps two such entries in an ItemGroup so that
 * the page shows tabs. Timed behaviour, such as the overlay hiding and the slide-out after a
 * swipe, is checked through waitFor, which runs the main looper in step with real time.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionItem;
import unnamed.InnerItem;
import unnamed.ItemGroup;

/** The generic host that the open tasks start: title, back, menu, tabs, overlay, swipe and button colours. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends AppTestBase {

    static ActionItem item(String title) {
        ActionItem item = new ActionItem();
        item.actionType = 10;
        item.title = title;
        return item;
    }

    /**
     * A null InnerItem means no group, which leaves the tab strip hidden.
     */
    static BaseActivity open(ActionItem item, InnerItem inner) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra("ActionItem", item).putExtra("InnerItem", inner);
        return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
    }

    static BaseActivity openGroup() {
        ItemGroup group = new ItemGroup();
        // entries is a raw list, so the entry read back needs a cast to ActionItem.
        group.entries = new ArrayList();
        group.entries.add(item("Shops"));
        group.entries.add(item("New arrivals"));
        // The page opens on the first entry, so that entry's tab is the selected one.
        return open((ActionItem) group.entries.get(0), new InnerItem(true, group, null));
    }

    @Test
    public void showsTheTitleAndBackCloses() {
        BaseActivity a = open(item("Shops"), null);
        assertEquals("Shops", ((TextView) a.findViewById(R.id.base_title)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.base_tabs).getVisibility());
        a.findViewById(R.id.base_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aGroupGetsTabsAndAnotherTabOpensItsEntry() {
        BaseActivity a = openGroup();
        LinearLayout tabs = (LinearLayout) a.findViewById(R.id.base_tabs);
        assertEquals(2, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());
        a.findViewById(R.id.base_menu).performClick();
        // The menu is opened first so the test can see a tab switch dismiss it.
        assertTrue(a.menu.isShowing());
        tabs.getChildAt(1).performClick();
        assertFalse(a.menu.isShowing());
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        // A tab switch starts its entry for a result with request code 60234 and passes the entry
        // as the ActionItem extra.
        assertEquals(60234, next.requestCode);
        assertEquals("New arrivals", ((ActionItem) next.intent.getSerializableExtra("ActionItem")).title);
    }

    @Test
    public void theOverlayHidesOnATouchOrByItself() throws Exception {
        BaseActivity a = open(item("Shops"), null);
        assertEquals(View.VISIBLE, a.overlay.getVisibility());
        View content = a.findViewById(R.id.base_content);
        // A single ACTION_DOWN on the content hides the overlay at once.
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, a.overlay.getVisibility());

        BaseActivity b = open(item("Shops"), null);
        // A page that nobody touches hides its overlay by itself within six seconds.
        assertTrue(waitFor(() -> b.overlay.getVisibility() == View.GONE, 6000));
    }

    /**
     * Down at (10, 100), a move 50 ms later to (200, 100 + dy), and up 10 ms after that: a 190 px
     * rightward drag whose vertical part is dy.
     */
    static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200, 100 + dy, 0));
    }

    @Test
    public void aRightwardSwipeSlidesThePageOutButAVerticalDragDoesNot() throws Exception {
        BaseActivity a = open(item("Shops"), null);
        drag(a.findViewById(R.id.base_content), 40);
        // The condition is always false, so this only runs the looper for 300 ms, time enough for
        // a slide-out to finish had one begun.
        waitFor(() -> false, 300);
        assertFalse(a.isFinishing());
        // With dy of 1 the drag is almost flat, so the page slides out and finishes; with dy of 40
        // it did not.
        drag(a.findViewById(R.id.base_content), 1);
        assertTrue(waitFor(a::isFinishing, 5000));
    }

    @Test
    public void buttonsAndTabsChangeColourWithFocus() {
        BaseActivity a = openGroup();
        View back = a.findViewById(R.id.base_back);
        TextView label = (TextView) back.findViewWithTag("mText");
        // Calling the listener directly switches the label colour without moving real focus.
        back.getOnFocusChangeListener().onFocusChange(back, true);
        assertEquals(a.getResources().getColor(R.color.button_text_pressed), label.getCurrentTextColor());
        back.getOnFocusChangeListener().onFocusChange(back, false);
        assertEquals(a.getResources().getColor(R.color.button_text), label.getCurrentTextColor());
        View tab = ((LinearLayout) a.findViewById(R.id.base_tabs)).getChildAt(0);
        tab.getOnFocusChangeListener().onFocusChange(tab, true);
        assertEquals(a.getResources().getColor(R.color.grid_item_focused_bg),
                ((android.graphics.drawable.ColorDrawable) tab.getBackground()).getColor());
    }
}
