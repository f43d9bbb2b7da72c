/*
 * Tests of list-style pages opened through ActionDispatcher from the home screen, each built into
 * a live BaseActivity by open and then waited on until its data arrives. The list, grid, gallery,
 * person and shake pages are covered. list, row and text are shared readers for the list page.
 * Some tests point ServerConfig.serverUrl at a refusing port or an error URL and restore it before
 * the step that must succeed.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import unnamed.*;

/** The list screens opened through the dispatcher: list, grid, gallery, person detail and shake. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends AppTestBase {

    /** Dispatches an action of the given type and list id from the home screen; the page it opens. */
    static BaseActivity open(main m, int type, int id) {
        // The dispatcher only records the intent under Robolectric; building BaseActivity from
        // that intent and calling setup() runs create, start and resume so the page starts
        // loading.
        ActionItem item = new ActionItem();
        item.actionType = type;
        item.actionId = id;
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        return Robolectric.buildActivity(BaseActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    /**
     * Overload that first starts a fresh home screen with the "Ldemo" data.
     */
    static BaseActivity open(int type, int id) throws InterruptedException {
        return open(StartupTest.start("Ldemo"), type, id);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Builds a fresh view for row i and reads its listPager text, so the check does not depend on
     * which rows are on screen.
     */
    static String row(ListView list, int i) {
        return text(list.getAdapter().getView(i, null, list).findViewById(R.id.listPager));
    }

    static ListView list(BaseActivity page) throws InterruptedException {
        ListView list = (ListView) page.findViewById(R.id.clist_list);
        // The adapter is set only once the page's data has loaded, so waiting for it up to 20000
        // ms marks the end of loading.
        assertTrue(waitFor(() -> list.getAdapter() != null, 20000));
        return list;
    }

    @Test
    public void aListPagesOnAndOpensARowsRows() throws Exception {
        BaseActivity page = open(2, 1);
        ListView list = list(page);
        // 4 rows are three entries plus the last row, which shows load_more_tip.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Green Tea House teas and cups", row(list, 0));
        assertEquals(page.getString(R.string.load_more_tip), row(list, 3));
        list.getAdapter().getView(3, null, list).performClick();
        // Tapping the load-more row fetches the next page; the count stays 4 while row 3 becomes
        // the new entry.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 4 && row(list, 3).equals("Hand-pulled noodles"), 20000));
        View noodles = list.getAdapter().getView(3, null, list); // a row with no actions, reused for one with one
        // Passing the noodles view as convertView checks that the adapter shows listBtn again on a
        // reused view that had it hidden.
        assertEquals(View.VISIBLE, list.getAdapter().getView(2, noodles, list).findViewById(R.id.listBtn).getVisibility());
        // Tapping the first row opens that row's own rows, a list of one.
        list.getAdapter().getView(0, null, list).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1, 20000));
        assertEquals("Cups of Green Tea House", row(list, 0));
    }

    @Test
    public void anActionThatRemovesARowTakesItOffAndAnEmptyListSaysSo() throws Exception {
        BaseActivity page = open(2, 1);
        ListView list = list(page);
        list.getAdapter().getView(2, null, list).findViewById(R.id.listBtn).performClick();
        // After the action removes its row, the load-more tip moves up from index 3 to 2; the
        // action itself was started for a result with id 402.
        assertEquals(page.getString(R.string.load_more_tip), row(list, 2));
        assertEquals(402, ((ActionItem) shadowOf(page).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).actionId);
        list.getAdapter().getView(1, null, list).performClick();
        // Tapping row 1 next leads to a list with no rows, for which the listEmpty view is shown
        // with msg_empty.
        View empty = page.findViewById(R.id.listEmpty);
        assertTrue(waitFor(() -> empty.isShown(), 20000));
        assertEquals(page.getString(R.string.msg_empty), text(empty));
    }

    @Test
    public void aGridCellOpensItsAction() throws Exception {
        BaseActivity page = open(5, 1);
        GridView grid = ModulePageTest.find(page.slidingMenu, GridView.class);
        assertTrue(waitFor(() -> grid.getAdapter() != null, 20000));
        assertEquals(3, grid.getAdapter().getCount());
        grid.getAdapter().getView(1, null, grid).performClick();
        assertEquals(1, ((ActionItem) shadowOf(page).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).actionId);
    }

    @Test
    public void aGalleryLoadsTheNextPageAtItsLastItemAndRetriesAfterAnError() throws Exception {
        // The URL is static and shared with later tests, so it is saved here and restored before
        // the retry.
        String server = ServerConfig.serverUrl;
        main m = StartupTest.start("Ldemo");
        // Port 1 on the loopback address refuses connections, which makes the first load fail with
        // inet_error.
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        BaseActivity page = open(m, 4, 1);
        // The loading dialog is replaced by the error dialog once the request fails, so the test
        // waits until the latest dialog is no longer a LoadingDialog.
        assertTrue(waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof LoadingDialog), 20000));
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(page.getString(R.string.inet_error), shadowOf(error).getMessage().toString());
        ServerConfig.serverUrl = server;
        // Because the URL was restored first, the retry behind the positive button succeeds and
        // the gallery fills with 3 items.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Gallery gallery = ModulePageTest.find(page.slidingMenu, Gallery.class);
        assertTrue(waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3, 20000));
        assertEquals("Shops", text(page.findViewById(R.id.base_title)));
        // Selecting position 2, the last of the 3 items, makes the gallery fetch the next page,
        // taking it to 4.
        gallery.getOnItemSelectedListener().onItemSelected(gallery, null, 2, 2);
        assertTrue(waitFor(() -> gallery.getAdapter().getCount() == 4, 20000));
        // A result for request code 60234 reloads the gallery from its first page, so the count
        // drops back from 4 to 3.
        shadowOf(page).callOnActivityResult(60234, 0, null);
        assertTrue(waitFor(() -> gallery.getAdapter().getCount() == 3, 20000));
    }

    @Test
    public void aGalleryShowsItsHeaderAndStillPagesOnAfterARefreshTheServerRefuses() throws Exception {
        String server = ServerConfig.serverUrl;
        BaseActivity page = open(4, 1);
        Gallery gallery = ModulePageTest.find(page.slidingMenu, Gallery.class);
        assertTrue(waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3, 20000));
        // The header is the first child of the gallery's parent and shows the list's title.
        assertEquals("Shops", text(((ViewGroup) gallery.getParent()).getChildAt(0)));
        ServerConfig.serverUrl = server + "/list/List.aspx?ListID=0#"; // the server answers "No such list"
        shadowOf(page).callOnActivityResult(60234, 0, null);
        assertTrue(waitFor(() -> "No such list".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 20000));
        ServerConfig.serverUrl = server;
        // Even after the refused refresh, selecting the last item still loads the next page.
        gallery.getOnItemSelectedListener().onItemSelected(gallery, null, 2, 2);
        assertTrue(waitFor(() -> gallery.getAdapter().getCount() == 4, 20000));
    }

    @Test
    public void aPersonsPageShowsThemOrOffersTheServersActionsAndRetry() throws Exception {
        BaseActivity page = open(8, 2);
        // Child 1 of slidingMenu holds the person's views, which are filled in once the data
        // arrives.
        ViewGroup person = (ViewGroup) page.slidingMenu.getChildAt(1);
        assertTrue(waitFor(() -> person.getChildCount() == 2, 20000));
        assertEquals("Our manager", text(person.getChildAt(0)));
        assertEquals("Runs the shops since 2010", text(person.getChildAt(1)));

        // Id 99 has no person, so the page offers the server's actions followed by a retry item.
        BaseActivity missing = open(8, 99);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20000));
        AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No such list", shadowOf(choice).getTitle().toString());
        assertEquals("Home", shadowOf(choice).getItems()[0].toString());
        assertEquals(missing.getString(R.string.dialog_retry), shadowOf(choice).getItems()[1].toString());
        shadowOf(choice).clickOnItem(1);
        // The retry fails again and shows a new dialog; its item 0, "Home", starts main.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != choice, 20000));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(main.class.getName(), shadowOf(missing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShakeShowsAFoundShop() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's sensor manager has no sensors unless one is added, and the shake page
        // needs an accelerometer to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        BaseActivity page = open(9, 3);
        View text = ((ViewGroup) page.slidingMenu.getChildAt(1)).getChildAt(0);
        assertEquals(page.getString(R.string.shake_hint), text(text));
        // A reading of 25 on the x axis is delivered to every registered listener as a shake; the
        // page then fetches and shows the shop found.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] {25, 0, 0}).build());
        assertTrue(waitFor(() -> text(text).equals("You found the Noodle Bar"), 20000));
    }
}
