/*
 * Drives the main activity through Robolectric from launch to the home list, using the server,
 * port, account maps and waitFor polling from AppTestBase. start stores a login string before the
 * activity is created. It then polls until the list has an adapter or a new alert dialog appears.
 * The title, row and waitForDialog helpers read what the screen then shows. The tests cover
 * automatic registration, the login prompt, a stored login, the splash thumbnail, and servers that
 * refuse or cannot be reached.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import unnamed.ActionItem;
import unnamed.ServerConfig;

/** The app's start from the launcher up to its home screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppTestBase {

    /** Starts main, with a stored login string when one is given, and waits for the home list. */
    static main start(String storedLogin) throws InterruptedException {
        ActivityController<main> controller = Robolectric.buildActivity(main.class);
        // The preference is written through the built activity before it is created, so it is
        // already stored when setup() runs onCreate.
        if (storedLogin != null)
            controller.get().getSharedPreferences("login", 0).edit().putString("loginstr", storedLogin).commit();
        // The dialog recorded before setup is kept so that the wait below ends only on a dialog
        // this start shows. A test that calls start twice would otherwise stop at once on the
        // first start's dialog.
        android.app.Dialog earlier = ShadowAlertDialog.getLatestAlertDialog();
        main m = controller.setup().get();
        // The result of waitFor is ignored. After 20 s with neither an adapter nor a new dialog,
        // start still returns and the caller's assertions decide.
        waitFor(() -> main.getListView(m).getAdapter() != null || ShadowAlertDialog.getLatestAlertDialog() != earlier, 20000);
        return m;
    }

    static String title(main m) {
        return ((TextView) m.findViewById(R.id.home_title)).getText().toString();
    }

    static String row(main m, int i) {
        ListView list = main.getListView(m);
        // getView with a null convertView inflates a fresh row, so the text comes from what the
        // adapter binds for position i, whether or not the list has laid it out.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString();
    }

    static AlertDialog waitForDialog() throws InterruptedException {
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20000));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstStartRegistersAutomaticallyAndShowsTheHomeMenu() throws Exception {
        int accounts = server.accountsByName.size();
        main m = start(null);
        assertEquals(accounts + 1, server.accountsByName.size());
        String login = m.getSharedPreferences("login", 0).getString("loginstr", "");
        // The title is "Hello, " followed by the user name, so removing that prefix must give the
        // name the server stored for the saved login string.
        assertEquals(server.accountsByLogin.get(login).userName, title(m).replace("Hello, ", ""));
        assertEquals("Shops", row(m, 0));
        assertEquals("User centre", row(m, 4));
        assertEquals(m.getString(R.string.more_btn_title), row(m, 5));
    }

    @Test
    @Config(qualifiers = "mcc999")
    public void withoutAutomaticRegistrationTheLoginPromptLeadsToTheHomeScreen() throws Exception {
        main m = start(null);
        AlertDialog prompt = waitForDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition is never true, so this only lets 100 ms pass while the click's work starts
        // the login screen.
        waitFor(() -> false, 100);
        Intent login = shadowOf(m).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login string is written before RESULT_OK is delivered for the same intent, so main
        // finds a stored login and goes on to load the home list.
        m.getSharedPreferences("login", 0).edit().putString("loginstr", "Ldemo").commit();
        shadowOf(m).receiveResult(login, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> main.getListView(m).getAdapter() != null, 20000));
        assertEquals("Hello, demo", title(m));
    }

    @Test
    public void aStoredLoginGoesStraightHomeWithoutRegistering() throws Exception {
        int accounts = server.accountsByName.size();
        main m = start("Ldemo");
        assertEquals("Hello, demo", title(m));
        assertEquals(accounts, server.accountsByName.size());
    }

    @Test
    public void theSplashThumbnailLoadsFadesOutAndOpensItsActionOnATap() throws Exception {
        main m = start("Ldemo");
        ImageView thumb = (ImageView) m.findViewById(R.id.home_thumb);
        assertTrue(thumb.getDrawable() instanceof BitmapDrawable);
        // The bitmap is scaled to 60 % of the display width using integer division. For example, a
        // 480 px display gives 480 * 60 / 100 = 288 px.
        assertEquals(m.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100,
                ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        assertTrue(waitFor(() -> main.getLoadingView(m).getVisibility() == View.GONE, 5000));

        main again = start("Ldemo");
        // A second activity is started and its loading view is made visible again, so the tap
        // below must hide it as well as open the action.
        main.getLoadingView(again).setVisibility(View.VISIBLE);
        ((ImageView) again.findViewById(R.id.home_thumb)).performClick();
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Spring sale", ((ActionItem) opened.getSerializableExtra("ActionItem")).title);
        assertEquals(View.GONE, main.getLoadingView(again).getVisibility());
    }

    @Test
    public void aServerThatIsDownGivesARetryDialogThatStartsAgain() throws Exception {
        // Port 1 on the loopback address makes the requests fail, and main reports that with the
        // inet_error dialog.
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        main m = start("Ldemo");
        AlertDialog error = waitForDialog();
        assertEquals(m.getString(R.string.inet_error), shadowOf(error).getMessage().toString());
        // The URL is restored before the retry button is pressed, so the second attempt reaches
        // the server and loads the list.
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> main.getListView(m).getAdapter() != null, 20000));
        assertEquals("Hello, demo", title(m));
    }

    @Test
    public void aFirstStartWithTheServerDownOffersToRegisterAgain() throws Exception {
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        main m = start(null);
        AlertDialog error = waitForDialog();
        assertEquals(m.getString(R.string.inet_error), shadowOf(error).getMessage().toString());
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> main.getListView(m).getAdapter() != null, 20000));
        assertTrue(title(m).startsWith("Hello, android"));
    }

    @Test
    public void aLoginTheServerRefusesShowsItsMessage() throws Exception {
        main m = start("Lunknown");
        AlertDialog error = waitForDialog();
        assertEquals("Please log in first", shadowOf(error).getMessage().toString());
        // A refused login leaves the list without an adapter, so the home menu never appears.
        assertFalse(main.getListView(m).getAdapter() != null);
    }

    @Test
    @Config(qualifiers = "w107dp-mdpi") // 60 % of the screen is 64 px, the placeholder picture's own width
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // scaling to the same size gives the same bitmap, as on a device
    public void aSplashThumbnailAlreadyAtItsShownWidthStaysDrawable() throws Exception {
        main m = start("Ldemo");
        ImageView thumb = (ImageView) m.findViewById(R.id.home_thumb);
        assertEquals(64, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        // Because the scaled bitmap here is the source itself, this check shows that the bitmap
        // being shown was not recycled.
        assertFalse(((BitmapDrawable) thumb.getDrawable()).getBitmap().isRecycled());
    }
}
