/*
 * Robolectric tests that drive the account screens against a local test server whose port and
 * server fields come from AppTestBase. To fake a network failure, a test points
 * ServerConfig.serverUrl at port 1 on localhost and restores it afterwards. Helpers reach each
 * screen the way a user would: they click a row or button, take the intent the code recorded, and
 * build the next activity from it. Server-side effects, such as a stored password or a changed
 * user name, are checked in the server's account maps as well as on screen.
 */
package cn.weishequ.client2042837;

import static cn.weishequ.client2042837.OptionsTest.click;
import static cn.weishequ.client2042837.OptionsTest.message;
import static cn.weishequ.client2042837.OptionsTest.newDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ServerConfig;

/** Log in, register, the account menu, changing the user name and password, account info and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {
    /**
     * ServerConfig is static and outlives a test, so each test resets the URL here instead of
     * relying on where the last one left it.
     */
    @Before
    public void serverUp() {
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
    }

    /** The account menu, reached from the options screen's account row. */
    static ManageAccountActivity manage(String login) throws Exception {
        // Opens the options screen with the given login string, taps the account row and accepts
        // the dialog that follows with its positive button.
        OptionListActivity a = OptionsTest.options(login, false);
        OptionsTest.tap(a, a.getString(R.string.option_account));
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // Robolectric only records started activities, so the recorded intent is built and set up
        // here by hand.
        return Robolectric.buildActivity(ManageAccountActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    /** Opens row i of the account menu. */
    static <T extends Activity> T row(ManageAccountActivity m, int i, Class<T> type) {
        // Clicks by position, so the index follows the menu's order: 0 is the name change, 1 the
        // password change, 2 login and 3 account info.
        m.listView.performItemClick(null, i, 0);
        Intent intent = shadowOf(m).getNextStartedActivity();
        // Fails at once if the row opened a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types the texts into the fields and taps the button. */
    static void submit(Activity a, int button, int[] fields, String... texts) {
        // Texts are matched to fields by index; extra texts are ignored and too few throw.
        for (int i = 0; i < fields.length; i++)
            ((EditText) a.findViewById(fields[i])).setText(texts[i]);
        // The screen's own submit may answer asynchronously, so callers wait for its effects.
        a.findViewById(button).performClick();
    }

    static void logIn(LoginActivity a, String user, String password) {
        submit(a, R.id.login_label, new int[]{R.id.username_entry, R.id.password_entry}, user, password);
    }

    /** From the start prompt without a stored login: the chosen screen's result takes main on to its home screen. */
    static void fromThePrompt(int button, Class<? extends Activity> type, java.util.function.Consumer<Activity> fill, String welcome) throws Exception {
        main m = StartupTest.start(null);
        // The button chooses the screen, positive for login and neutral for registration in the
        // tests below.
        click(StartupTest.waitForDialog(), button);
        // main starts the screen for a result, and the same intent is handed back with that result
        // further down.
        Intent intent = shadowOf(m).getNextStartedActivityForResult().intent;
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        fill.accept(a);
        // The screen finishes only after the server's answer arrives, hence the long wait.
        assertTrue(waitFor(a::isFinishing, 20000));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Delivers RESULT_OK to main by hand, because Robolectric does not pass results between
        // activities by itself.
        shadowOf(m).receiveResult(intent, Activity.RESULT_OK, null);
        // An adapter on main's list marks the home screen as loaded.
        assertTrue(waitFor(() -> main.getListView(m).getAdapter() != null, 20000));
        assertEquals(welcome, StartupTest.title(m));
    }

    @Test
    @Config(qualifiers = "mcc999")
    public void logInFromTheStartPromptGoesOnHome() throws Exception {
        // Logs in with an account the test server already has, and the home title greets it by
        // name.
        fromThePrompt(DialogInterface.BUTTON_POSITIVE, LoginActivity.class, a -> logIn((LoginActivity) a, "demo", "123456"), "Hello, demo");
    }

    @Test
    @Config(qualifiers = "mcc999")
    public void registerFromTheStartPromptGoesOnHome() throws Exception {
        fromThePrompt(DialogInterface.BUTTON_NEUTRAL, RegActivity.class, a -> submit(a, R.id.reg_form_view_37c,
                new int[]{R.id.name_input, R.id.password, R.id.phone, R.id.email}, "newbie", "pw1", "13800000000", ""), "Hello, newbie");
        // Checks that the server stored the new account with the submitted password, not only that
        // the client moved on.
        assertEquals("pw1", server.accountsByName.get("newbie").password);
    }

    @Test
    public void aRefusedLoginOrRegistrationStaysWithTheServersMessage() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A blank password is stopped before any request: after half a second of waiting, no
        // dialog has appeared.
        logIn(a, "demo", " ");
        waitFor(() -> false, 500);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        logIn(a, "demo", "wrong");
        // Each later check passes the previous dialog to newDialog, so the dialog read is the one
        // raised by this submit.
        assertEquals("Wrong user name or password", message(newDialog(null)));
        AlertDialog refused = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Nothing is expected to listen on port 1, so the screen must report the network error and
        // stay open.
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        logIn(a, "demo", "123456");
        assertEquals(a.getString(R.string.inet_error), message(newDialog(refused)));
        assertFalse(a.isFinishing());
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;

        // Counted first so the refused registration can be shown to add no account.
        int accounts = server.accountsByName.size();
        AlertDialog network = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        RegActivity r = Robolectric.buildActivity(RegActivity.class).setup().get();
        // The name is already taken, so the server refuses and the dialog shows its message.
        submit(r, R.id.reg_form_view_37c, new int[]{R.id.name_input, R.id.password, R.id.phone, R.id.email}, "demo", "x", "", "");
        assertEquals("The user name demo is taken", message(newDialog(network)));
        assertFalse(r.isFinishing());
        assertEquals(accounts, server.accountsByName.size());
        AlertDialog taken = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        submit(r, R.id.reg_form_view_37c, new int[]{R.id.name_input, R.id.password, R.id.phone, R.id.email}, "newcomer", "x", "", "");
        assertEquals(r.getString(R.string.inet_error), message(newDialog(taken)));
        assertFalse(r.isFinishing());
    }

    @Test
    public void theAccountMenuOpensItsFourScreens() throws Exception {
        // The argument is the stored login string that the test server sees with each request.
        ManageAccountActivity m = manage("Ldemo");
        assertEquals(m.getString(R.string.account_manage_title), m.getTitle().toString());
        assertEquals(4, m.listView.getCount());
        assertEquals(m.getString(R.string.account_change_username), m.listView.getItemAtPosition(0));
        // Row 2 opens the login screen and its title is checked, while the other rows are checked
        // only by their class.
        assertEquals(m.getString(R.string.login_title), row(m, 2, LoginActivity.class).getTitle().toString());
        row(m, 0, ChangeUsernameActivity.class);
        row(m, 1, ChangePasswordActivity.class);
        row(m, 3, UserInfoActivity.class);
    }

    @Test
    public void changingTheUserNameNeedsThePasswordAndAFreeName() throws Exception {
        ChangeUsernameActivity a = row(manage("Lalice"), 0, ChangeUsernameActivity.class);
        int[] fields = {R.id.old_name_entry, R.id.new_name_entry};
        // First the password is wrong, then the name is taken, then both are fine, and each
        // refusal arrives as a toast.
        submit(a, R.id.submit_button_4b, fields, "wrong", "alicia");
        assertTrue(waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()), 20000));
        submit(a, R.id.submit_button_4b, fields, "alice1", "demo");
        assertTrue(waitFor(() -> "The user name demo is taken".equals(ShadowToast.getTextOfLatestToast()), 20000));
        submit(a, R.id.submit_button_4b, fields, "alice1", "alicia");
        assertTrue(waitFor(a::isFinishing, 20000));
        // Both the server's record and the stored preference must carry the new name.
        assertEquals("alicia", server.accountsByLogin.get("Lalice").userName);
        assertEquals("alicia", a.getSharedPreferences("login", 0).getString("username", ""));
    }

    @Test
    public void aChangedPasswordWorksAtTheNextLogin() throws Exception {
        ManageAccountActivity m = manage("Lbob");
        ChangePasswordActivity a = row(m, 1, ChangePasswordActivity.class);
        int[] fields = {R.id.old_pass_entry, R.id.new_pass_entry};
        // The old password comes first in the fields, and a wrong one gives a toast.
        submit(a, R.id.submit_button, fields, "wrong", "bob2");
        assertTrue(waitFor(() -> "Wrong old password".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // Kept so the network error check below can tell its dialog from earlier ones.
        AlertDialog account = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        submit(a, R.id.submit_button, fields, "bob1", "bob2");
        assertEquals(a.getString(R.string.inet_error), message(newDialog(account)));
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
        submit(a, R.id.submit_button, fields, "bob1", "bob2");
        assertTrue(waitFor(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertTrue(waitFor(a::isFinishing, 20000));
        // A fresh login from the menu with the new password must succeed and store the account's
        // login string.
        LoginActivity login = row(m, 2, LoginActivity.class);
        logIn(login, "bob", "bob2");
        assertTrue(waitFor(login::isFinishing, 20000));
        assertEquals("Lbob", login.getSharedPreferences("login", 0).getString("loginstr", ""));
    }

    /** The first line of the request that submit sends, read by a socket that stands where the server was. */
    static String requestLine(Runnable submit) throws Exception {
        // Port 0 lets the system pick a free port, so only this socket answers there.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            // accept waits at most 20 seconds and then throws, which fails the test.
            s.setSoTimeout(20000);
            // Points the client at this socket, which reads the request but never replies.
            ServerConfig.serverUrl = "http://127.0.0.1:" + s.getLocalPort();
            submit.run();
            try (java.net.Socket c = s.accept()) {
                // Only the request line is read, for example "POST /passport/UserLogin.aspx
                // HTTP/1.1" with the default extension.
                return new java.io.BufferedReader(new java.io.InputStreamReader(c.getInputStream())).readLine();
            } finally {
                // Restores the working server even when reading fails, so later steps of the same
                // test still reach it.
                ServerConfig.serverUrl = "http://127.0.0.1:" + port;
            }
        }
    }

    static String post(String path) {
        // Built from ServerConfig.extension, so the expectation follows that setting.
        return "POST /passport/" + path + "." + ServerConfig.extension + " HTTP/1.1";
    }

    @Test
    public void passwordsGoInTheFormBodyNotInTheUrl() throws Exception {
        ManageAccountActivity m = manage("Ldemo");
        ChangePasswordActivity p = row(m, 1, ChangePasswordActivity.class);
        // An exact match with a POST line that has no query string shows the passwords are not in
        // the URL; the body itself is not read.
        assertEquals(post("UserPswEdit"), requestLine(() -> submit(p, R.id.submit_button, new int[]{R.id.old_pass_entry, R.id.new_pass_entry}, "123456", "x")));
        ChangeUsernameActivity n = row(m, 0, ChangeUsernameActivity.class);
        assertEquals(post("UserNameEdit"), requestLine(() -> submit(n, R.id.submit_button_4b, new int[]{R.id.old_name_entry, R.id.new_name_entry}, "123456", "y")));
        LoginActivity login = row(m, 2, LoginActivity.class);
        assertEquals(post("UserLogin"), requestLine(() -> logIn(login, "demo", "123456")));
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        assertEquals(post("UserReg"), requestLine(() -> submit(reg, R.id.reg_form_view_37c, new int[]{R.id.name_input, R.id.password, R.id.phone, R.id.email}, "x", "pw", "", "")));
    }

    @Test
    public void accountInfoLogsOutOrOffersToLogIn() throws Exception {
        ManageAccountActivity m = manage("Ldemo");
        // Stores the name by hand so the info screen has one to show.
        m.getSharedPreferences("login", 0).edit().putString("username", "demo").commit();
        UserInfoActivity info = row(m, 3, UserInfoActivity.class);
        // The label and the name are joined by a full-width colon, as the screen writes them.
        assertEquals(info.getString(R.string.user_name_label) + "：demo", ((TextView) info.findViewById(R.id.user_info_view_5b)).getText().toString());
        info.findViewById(R.id.user_info_view_5d).performClick();
        // Declining the log-out leaves the screen open.
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(info.isFinishing());
        info.findViewById(R.id.user_info_view_5d).performClick();
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(info.isFinishing());
        // Logging out empties both the stored login string and the static one in ServerConfig; the
        // default "x" would show if the key were removed instead of emptied.
        assertEquals("", info.getSharedPreferences("login", 0).getString("loginstr", "x"));
        assertEquals("", ServerConfig.loginString);

        // Reopened after logging out, the screen offers to log in instead.
        UserInfoActivity out = row(m, 3, UserInfoActivity.class);
        TextView button = (TextView) out.findViewById(R.id.user_info_view_5d);
        assertEquals(out.getString(R.string.user_info_login_button), button.getText().toString());
        button.performClick();
        // In this dialog the positive button leads to login and the neutral button to
        // registration.
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        button.performClick();
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(RegActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
    }
}
