/*
 * Robolectric tests for the options screen and related background parts, run against the local
 * test server. `options` opens the screen from the home menu's last row, keeps that home screen in
 * `home`, and builds `OptionListActivity` with or without the account row. Row taps go through
 * freshly built adapter rows, and dialog buttons are followed by idling the main looper so posted
 * work runs. Some tests set `ServerConfig.loginString` to a rejected login or point
 * `ServerConfig.serverUrl` at port 1; `@Before` restores the URL. Other tests cover local
 * settings, the background checker and its reminder, push binding, and the actions of server
 * result dialogs (type 290).
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.weishequ.client2042837.component.AlertDialogActivity;
import cn.zhui.push.TuisongService;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;
import unnamed.ServerConfig;

/** The options screen and its rows, local settings, push binding, the reminder and the server result dialog. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest extends AppTestBase {
    @Before
    public void serverUp() {
        // `serverUrl` is static and some tests leave it at port 1, so each test points it back at
        // the test server.
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
    }

    /**
     * Holds the home screen of the latest `options` call, so the log-out test can deliver the
     * options screen's result to it.
     */
    static main home;

    /** Opens the options screen from the home menu's "more" row (of the home screen kept in home). */
    static OptionListActivity options(String login, boolean hideAccount) throws Exception {
        main m = home = StartupTest.start(login);
        // The last row of the home menu opens the options screen.
        HomeMenuTest.tapRow(m, main.getListView(m).getCount() - 1);
        // The extra is added before the activity is built, so it is seen at creation. With `true`
        // the account row is left out, giving 6 rows instead of 7.
        Intent intent = shadowOf(m).getNextStartedActivity().putExtra("HideAccount", hideAccount);
        return Robolectric.buildActivity(OptionListActivity.class, intent).setup().get();
    }

    static String label(OptionListActivity a, int i) {
        ListView list = a.listView;
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString();
    }

    /**
     * Clicks every row whose title matches, each on a newly built row view.
     */
    static void tap(OptionListActivity a, String label) {
        for (int i = 0; i < a.listView.getCount(); i++)
            if (label(a, i).equals(label))
                a.listView.getAdapter().getView(i, null, a.listView).performClick();
    }

    static AlertDialog newDialog(AlertDialog old) throws InterruptedException {
        // Skips a progress dialog and the dialog passed in, so the result is the dialog raised by
        // the latest action. Passing null accepts any dialog.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != old
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 20000));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Button handlers may post work to the main thread; idling runs it before the caller
        // checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void theRowsOpenHomeAccountAndShareAndExitClosesTheApp() throws Exception {
        OptionListActivity a = options("Ldemo", false);
        // The account dialog reads the user name from the `login` preferences, so it is stored
        // before the row is tapped.
        a.getSharedPreferences("login", 0).edit().putString("username", "demo").commit();
        assertEquals(7, a.listView.getCount());
        assertEquals(a.getString(R.string.option_account), label(a, 1));
        tap(a, a.getString(R.string.option_home));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(main.class.getName(), home.getComponent().getClassName());
        // Home is reached with exactly `FLAG_ACTIVITY_CLEAR_TOP` and `FLAG_ACTIVITY_SINGLE_TOP`,
        // so the existing home screen is reused.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        tap(a, a.getString(R.string.option_account));
        AlertDialog account = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The message is the user-name label followed directly by the stored name.
        assertEquals(a.getString(R.string.user_name_label) + "demo", message(account));
        click(account, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ManageAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a, a.getString(R.string.option_share));
        // Sharing goes through the system chooser rather than to a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        tap(a, a.getString(R.string.option_exit));
        assertTrue(a.isFinishing());

        OptionListActivity hidden = options("Ldemo", true);
        assertEquals(6, hidden.listView.getCount());
        assertEquals(hidden.getString(R.string.option_local_settings), label(hidden, 1));
    }

    @Test
    public void updateCheckShowsTheServersVersionAndOffersItsDownload() throws Exception {
        OptionListActivity a = options("Ldemo", false);
        tap(a, a.getString(R.string.option_check_update));
        AlertDialog update = newDialog(null);
        // The version line joins the label and the server's version 1.1 with a full-width colon.
        assertTrue(message(update), message(update).contains(a.getString(R.string.update_latest_version) + "：1.1"));
        click(update, DialogInterface.BUTTON_POSITIVE);
        Intent download = shadowOf(a).getNextStartedActivity();
        // The positive button opens the download URL the server returned for that version.
        assertEquals("http://127.0.0.1:" + port + "/download/weishequ-1.1.apk", download.getDataString());

        ServerConfig.loginString = "Lunknown";
        tap(a, a.getString(R.string.option_check_update));
        // With the rejected login, the server's refusal text is shown in a new dialog.
        assertEquals("Please log in first", message(newDialog(update)));
        AlertDialog refused = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // With port 1 the request cannot connect, and the client's own `inet_error` text is shown
        // instead.
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        tap(a, a.getString(R.string.option_check_update));
        assertEquals(a.getString(R.string.inet_error), message(newDialog(refused)));
    }

    @Test
    public void logOutAsksFirstThenTheServerLogsOutAndHomeStartsAgainWithoutTheOldLogin() throws Exception {
        OptionListActivity a = options("Ldemo", false);
        // Set first so the check below shows that logging out clears it.
        MyApplication.isLoggedIn = true;
        tap(a, a.getString(R.string.option_logout));
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(a::isFinishing, 20000));
        // A confirmed log-out finishes the screen with result code 10099 and shows the success
        // toast.
        assertEquals(10099, shadowOf(a).getResultCode());
        assertEquals(false, MyApplication.isLoggedIn);
        assertEquals(a.getString(R.string.logout_success), ShadowToast.getTextOfLatestToast());
        // On result 10099 the home screen starts again without the old login. The server then
        // creates one more account, and the new login string is what gets saved under `loginstr`.
        int accounts = server.accountsByName.size();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, 10099, shadowOf(a).getResultIntent());
        assertTrue(waitFor(() -> !StartupTest.title(home).equals("Hello, demo"), 20000));
        assertEquals(accounts + 1, server.accountsByName.size());
        assertEquals(ServerConfig.loginString, home.getSharedPreferences("login", 0).getString("loginstr", ""));

        OptionListActivity b = options("Ldemo", false);
        // With a rejected login, the log-out fails with a toast and the screen stays open.
        ServerConfig.loginString = "Lunknown";
        tap(b, b.getString(R.string.option_logout));
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> b.getString(R.string.logout_failure).equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals(false, b.isFinishing());
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        tap(b, b.getString(R.string.option_logout));
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // On a connection failure, the progress dialog is dismissed and the screen still stays
        // open.
        assertTrue(waitFor(() -> !OptionListActivity.getProgressDialog(b).isShowing(), 20000));
        assertEquals(false, b.isFinishing());
    }

    @Test
    public void localSettingsStoreTheirValuesShowThemAndSteerTheChecker() throws Exception {
        OptionListActivity a = options("Ldemo", false);
        tap(a, a.getString(R.string.option_local_settings));
        Intent intent = shadowOf(a).getNextStartedActivity();
        LocalSettingsActivity s = Robolectric.buildActivity(LocalSettingsActivity.class, intent).setup().get();
        CheckBoxPreference background = (CheckBoxPreference) s.findPreference("bgnotification");
        assertEquals(s.getString(R.string.setting_on), background.getSummary().toString());
        // Calls the change listener directly, as a toggle would. Switching the background
        // notification off updates its summary and stops `CheckNewService`.
        background.getOnPreferenceChangeListener().onPreferenceChange(background, false);
        assertEquals(s.getString(R.string.setting_off), background.getSummary().toString());
        assertEquals(CheckNewService.class.getName(), shadowOf(s).getNextStoppedService().getComponent().getClassName());
        ListPreference start = (ListPreference) s.findPreference("starttime");
        // The start hour `7` is shown as "7 o'clock", and the interval `30` as "Every 30 minutes";
        // after the interval change the checker is started again.
        start.getOnPreferenceChangeListener().onPreferenceChange(start, "7");
        assertEquals("7 o'clock", start.getSummary().toString());
        ListPreference interval = (ListPreference) s.findPreference("interval");
        interval.getOnPreferenceChangeListener().onPreferenceChange(interval, "30");
        assertEquals("Every 30 minutes", interval.getSummary().toString());
        assertEquals(CheckNewService.class.getName(), shadowOf(s).getNextStartedService().getComponent().getClassName());
        // The settings are kept in the app's default preferences file, named after the package
        // with `_preferences`.
        android.content.SharedPreferences prefs = s.getSharedPreferences("cn.weishequ.client2042837_preferences", 0);
        assertEquals(false, prefs.getBoolean("bgnotification", true));
        assertEquals("7", prefs.getString("starttime", ""));
        assertEquals("30", prefs.getString("interval", ""));
    }

    @Test
    public void theHomeScreenStartsTheBackgroundChecker() throws Exception {
        main m = StartupTest.start("Ldemo");
        // The checker is started once the home screen has loaded, so the test polls for it.
        assertTrue(waitFor(() -> shadowOf(m).peekNextStartedService() != null, 20000));
        assertEquals(CheckNewService.class.getName(), shadowOf(m).getNextStartedService().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "mcc998")
    public void inSocketModeTheHomeScreenBindsThePushTokenAndStartsThePushService() throws Exception {
        // The token is set before start-up so the home screen can bind it.
        main.token = "T-42";
        main m = StartupTest.start("Ldemo");
        assertTrue(waitFor(() -> shadowOf(m).peekNextStartedService() != null, 20000));
        assertEquals(TuisongService.class.getName(), shadowOf(m).getNextStartedService().getComponent().getClassName());
        // The server keeps tokens by login string, and the client also stores the token under
        // `TSID`.
        Map<String, String> tokens = server.state("pushTokens", java.util.HashMap::new);
        assertEquals("T-42", tokens.get("Ldemo"));
        assertEquals("T-42", main.getSpUtil().getString("TSID"));
    }

    @Test
    public void theCheckerRaisesTheReminderWhoseOpenShowsTheNewsAtHome() throws Exception {
        ServerConfig.loginString = "Ldemo";
        // Runs one start command with flags 0 and start id 1. The check finds news for `Ldemo` and
        // starts the reminder through the application context.
        CheckNewService service = Robolectric.buildService(CheckNewService.class).create().startCommand(0, 1).get();
        assertTrue(waitFor(() -> shadowOf(service.getApplication()).peekNextStartedActivity() != null, 20000));
        Intent reminder = shadowOf(service.getApplication()).getNextStartedActivity();
        // Destroys the service before continuing, so it starts no further reminders.
        service.onDestroy();
        AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, reminder).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New arrivals are in", message(dialog));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(alert.isFinishing());
        Intent open = shadowOf(alert).getNextStartedActivity();
        // The reminder's positive button opens home with the news id 102 under `ZhuiID`. A home
        // screen built from that intent then opens the action with id 102.
        assertEquals(102, open.getIntExtra("ZhuiID", 0));
        main m = Robolectric.buildActivity(main.class, open).setup().get();
        assertTrue(waitFor(() -> shadowOf(m).peekNextStartedActivity() != null, 20000));
        assertEquals(102, ((ActionItem) shadowOf(m).getNextStartedActivity().getSerializableExtra("ActionItem")).actionId);

        // A second reminder built from the same intent is dismissed with the negative button,
        // which finishes it without opening anything.
        AlarmAlert again = Robolectric.buildActivity(AlarmAlert.class, reminder).setup().get();
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(again.isFinishing());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    static Intent resultDialog(main m, int id) throws InterruptedException {
        ActionItem item = new ActionItem();
        // Type 290 makes the dispatcher ask the server for a result dialog; `actionId` picks which
        // result the server returns.
        item.actionType = 290;
        item.actionId = id;
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        assertTrue(waitFor(() -> shadowOf(m).peekNextStartedActivity() != null, 20000));
        // The dialog activity is started for a result with request code 60234.
        assertEquals(60234, shadowOf(m).getNextStartedActivityForResult().requestCode);
        return shadowOf(m).getNextStartedActivity();
    }

    static AlertDialogActivity tapResult(Intent intent) {
        AlertDialogActivity a = Robolectric.buildActivity(AlertDialogActivity.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message is the `ReturnCode` extra of the intent it was started with.
        assertEquals(intent.getStringExtra("ReturnCode"), message(dialog));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        return a;
    }

    @Test
    public void aServerResultDialogDoesWhatItsActionSays() throws Exception {
        main m = StartupTest.start("Ldemo");
        // Result 501 reopens home with `RELOAD` set.
        AlertDialogActivity home = tapResult(resultDialog(m, 501));
        Intent reload = shadowOf(home).getNextStartedActivity();
        assertEquals(main.class.getName(), reload.getComponent().getClassName());
        assertTrue(reload.getBooleanExtra("RELOAD", false));

        // Result 504 finishes the dialog activity with result code 2.
        AlertDialogActivity saved = tapResult(resultDialog(m, 504));
        assertTrue(saved.isFinishing());
        assertEquals(2, shadowOf(saved).getResultCode());

        // Result 502 opens the action with id 101.
        AlertDialogActivity open = tapResult(resultDialog(m, 502));
        assertEquals(101, shadowOf(open).getNextStartedActivity().getIntExtra("ActionID", 0));

        ActionItem closed = new ActionItem();
        closed.actionType = 290;
        closed.actionId = 503;
        // Remembered so the wait below accepts only a newer dialog.
        AlertDialog last = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ActionDispatcher.dispatch(m, closed, (InnerItem) null);
        // Result 503 is shown as a plain dialog in the home screen. The negative button closes it,
        // and nothing is started.
        AlertDialog plain = newDialog(last);
        assertEquals("Voting has closed", message(plain));
        click(plain, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(!plain.isShowing());
        assertEquals(null, shadowOf(m).getNextStartedActivity());
    }
}
