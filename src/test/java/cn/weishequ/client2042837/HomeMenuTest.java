/*
 * Tests of the home screen, each started with "Ldemo" through StartupTest.start, that tap its rows
 * or group cells, call the dispatcher directly, or start it from a reminder intent. Each test then
 * inspects the intent that Robolectric recorded in place of really starting an activity, or the
 * latest dialog. tapRow and opened are shared helpers. tapRow clicks a row. opened waits for a
 * start and checks that it targets BaseActivity. Most tests call them in that order.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActionItem;
import unnamed.InnerItem;

/** The home menu's rows, the "more" row, the groups and an entry opened from a reminder. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest extends AppTestBase {

    /**
     * Builds the row view from the adapter and clicks it, so a row can be tapped even though the
     * list was never laid out; positions count from 0.
     */
    static void tapRow(main m, int i) {
        ListView list = main.getListView(m);
        list.getAdapter().getView(i, null, list).performClick();
    }

    static Intent opened(main m) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so the next line still consumes it;
        // the wait polls for up to 20000 ms because the start may happen after the tap returns.
        assertTrue(waitFor(() -> shadowOf(m).peekNextStartedActivity() != null, 20000));
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aRowOpensItsEntryThroughTheDispatcher() throws Exception {
        main m = StartupTest.start("Ldemo");
        tapRow(m, 0);
        Intent intent = opened(m);
        ActionItem entry = (ActionItem) intent.getSerializableExtra("ActionItem");
        assertEquals("Shops", entry.title);
        assertTrue(intent.getSerializableExtra("ModulePage") != null);
        assertEquals(101, intent.getIntExtra("ActionID", 0));
        // The bitwise AND keeps only FLAG_ACTIVITY_NO_HISTORY, so 0 means the opened page stays on
        // the back stack.
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    @Test
    public void anEntryOfAnUnknownTypeShowsTheErrorDialog() throws Exception {
        main m = StartupTest.start("Ldemo");
        ActionItem entry = new ActionItem();
        // 99999 is used as a type the dispatcher has no page for, which the next assertions
        // confirm by the dialog and by nothing being started.
        entry.actionType = 99999;
        unnamed.ActionDispatcher.dispatch(m, entry, (InnerItem) null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(m.getString(R.string.unsupported_action), shadowOf(dialog).getMessage().toString());
        assertEquals(null, shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void theMoreRowOpensTheOptionsScreen() throws Exception {
        main m = StartupTest.start("Ldemo");
        // getCount() - 1 picks the last row, which here is the "more" row.
        tapRow(m, main.getListView(m).getCount() - 1);
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(OptionListActivity.class.getName(), intent.getComponent().getClassName());
        // Each default is the opposite of the expected value, so a missing extra fails the
        // assertion instead of passing by accident.
        assertTrue(intent.getBooleanExtra("isExtends", false));
        assertFalse(intent.getBooleanExtra("HideAccount", true));
    }

    @Test
    public void aGroupOpensItsFirstEntryWithTheWholeGroup() throws Exception {
        main m = StartupTest.start("Ldemo");
        GridView grid = (GridView) m.findViewById(R.id.home_grid);
        // Clicks position 0 with a null view, which fires the grid's item listener as a tap on the
        // first group would.
        grid.performItemClick(null, 0, 0);
        Intent intent = opened(m);
        assertEquals("Shops", ((ActionItem) intent.getSerializableExtra("ActionItem")).title);
        InnerItem inner = (InnerItem) intent.getSerializableExtra("InnerItem");
        assertTrue(inner.isGroup);
        assertEquals(2, inner.group.entries.size());
    }

    @Test
    public void aReminderOpensItsEntryOnceTheHomeScreenIsShown() throws Exception {
        // The reminder's extras go on the launch intent itself, and the entry opens only after
        // setup() has shown the home screen.
        Intent start = new Intent().putExtra("ZhuiType", 10).putExtra("ZhuiID", 7);
        main m = Robolectric.buildActivity(main.class, start).setup().get();
        assertTrue(waitFor(() -> shadowOf(m).peekNextStartedActivity() != null, 20000));
        Intent intent = opened(m);
        assertEquals(7, ((ActionItem) intent.getSerializableExtra("ActionItem")).actionId);
    }
}
