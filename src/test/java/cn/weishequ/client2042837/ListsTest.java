package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;
import unnamed.ServerConfig;

/** The list screens opened through the dispatcher: list, grid, gallery, person detail and shake. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends AppTestBase {

    /** Opens an action of the given type and list id from the home screen; the page it opens. */
    static BaseActivity open(int type, int id) throws InterruptedException {
        main m = StartupTest.start("Ldemo");
        ActionItem item = new ActionItem();
        item.actionType = type;
        item.actionId = id;
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        return Robolectric.buildActivity(BaseActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    static String text(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.listPager)).getText().toString();
    }

    @Test
    public void aListPagesOnAndOpensARowsRows() throws Exception {
        BaseActivity page = open(2, 1);
        ListView list = (ListView) page.findViewById(R.id.clist_list);
        assertTrue(waitFor(() -> list.getAdapter() != null, 20000));
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Green Tea House teas and cups", text(list, 0));
        assertEquals(page.getString(R.string.load_more_tip), text(list, 3));
        list.getAdapter().getView(3, null, list).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 4 && text(list, 3).equals("Hand-pulled noodles"), 20000));
        list.getAdapter().getView(0, null, list).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1, 20000));
        assertEquals("Cups of Green Tea House", text(list, 0));
    }

    @Test
    public void anActionThatRemovesARowTakesItOffAndAnEmptyListSaysSo() throws Exception {
        BaseActivity page = open(2, 1);
        ListView list = (ListView) page.findViewById(R.id.clist_list);
        assertTrue(waitFor(() -> list.getAdapter() != null, 20000));
        list.getAdapter().getView(2, null, list).findViewById(R.id.listBtn).performClick();
        assertEquals("Green Tea House teas and cups", text(list, 0));
        assertEquals(page.getString(R.string.load_more_tip), text(list, 2));
        assertEquals(402, ((ActionItem) shadowOf(page).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).actionId);
        list.getAdapter().getView(1, null, list).performClick();
        TextView empty = (TextView) page.findViewById(R.id.listEmpty);
        assertTrue(waitFor(() -> empty.isShown(), 20000));
        assertEquals(page.getString(R.string.msg_empty), empty.getText().toString());
    }

    @Test
    public void aGridCellOpensItsAction() throws Exception {
        BaseActivity page = open(5, 1);
        GridView grid = (GridView) ModulePageTest.find(page.slidingMenu, GridView.class);
        assertTrue(waitFor(() -> grid.getAdapter() != null, 20000));
        assertEquals(3, grid.getAdapter().getCount());
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent opened = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(1, ((ActionItem) opened.getSerializableExtra("ActionItem")).actionId);
    }

    @Test
    public void aGalleryLoadsTheNextPageAtItsLastItemAndRetriesAfterAnError() throws Exception {
        String server = ServerConfig.serverUrl;
        main m = StartupTest.start("Ldemo");
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        ActionItem item = new ActionItem();
        item.actionType = 4;
        item.actionId = 1;
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != ShadowDialog.getLatestDialog()
                || !(ShadowAlertDialog.getLatestAlertDialog() instanceof unnamed.LoadingDialog), 20000));
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(page.getString(R.string.inet_error), shadowOf(error).getMessage().toString());
        ServerConfig.serverUrl = server;
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Gallery gallery = (Gallery) ModulePageTest.find(page.slidingMenu, Gallery.class);
        assertTrue(waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3, 20000));
        assertEquals("Shops", ((TextView) page.findViewById(R.id.base_title)).getText().toString());
        gallery.getOnItemSelectedListener().onItemSelected(gallery, null, 2, 2);
        assertTrue(waitFor(() -> gallery.getAdapter().getCount() == 4, 20000));
    }

    @Test
    public void aPersonsPageShowsThemOrOffersTheServersActionsAndRetry() throws Exception {
        BaseActivity page = open(8, 2);
        assertTrue(waitFor(() -> page.slidingMenu.getChildCount() > 1
                && ((android.view.ViewGroup) page.slidingMenu.getChildAt(1)).getChildCount() == 2, 20000));
        android.view.ViewGroup person = (android.view.ViewGroup) page.slidingMenu.getChildAt(1);
        assertEquals("Our manager", ((TextView) person.getChildAt(0)).getText().toString());
        assertEquals("Runs the shops since 2010", ((TextView) person.getChildAt(1)).getText().toString());

        BaseActivity missing = open(8, 99);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems() != null, 20000));
        AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No such list", shadowOf(choice).getTitle().toString());
        assertEquals("Home", shadowOf(choice).getItems()[0].toString());
        assertEquals(missing.getString(R.string.dialog_retry), shadowOf(choice).getItems()[1].toString());
        shadowOf(choice).clickOnItem(1);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != choice, 20000));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(main.class.getName(), shadowOf(missing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShakeShowsAFoundShop() throws Exception {
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        shadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        BaseActivity page = open(9, 3);
        TextView text = (TextView) ((android.view.ViewGroup) page.slidingMenu.getChildAt(1)).getChildAt(0);
        assertEquals(page.getString(R.string.shake_hint), text.getText().toString());
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[] {25, 0, 0}).build());
        assertTrue(waitFor(() -> text.getText().toString().equals("You found the Noodle Bar"), 20000));
    }
}
