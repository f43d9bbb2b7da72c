/*
 * Logs in with a phone number and an SMS code against the local server, reading the sent code from
 * the server's "phonecodes" state. openLogin starts the app with the demo login, dispatches the
 * login action and takes the login view from the page that action starts. tap sets the phone field
 * and clicks one child of that view. Tests cover the code request and its countdown, the local and
 * server checks, and the two linked content pages.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import cn.weishequ.client2042837.view.ContentShowView;
import cn.weishequ.client2042837.view.WeShopLoginView;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;

/** The phone + SMS-code login: the code request with its countdown, the login, the checks and the linked pages. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends AppTestBase {

    /** The 60-second countdown holds up no other AsyncTask. */
    @Before
    public void ownExecutor() {
        // A cached pool gives each AsyncTask its own thread, so the running countdown cannot hold
        // up the login request.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
    }

    static WeShopLoginView openLogin() throws Exception {
        main m = StartupTest.start("Ldemo");
        ActionItem item = new ActionItem();
        item.actionType = 200006;
        // Dispatching the action makes main start the login page, whose intent is then built into
        // a BaseActivity.
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        return (WeShopLoginView) Robolectric.buildActivity(BaseActivity.class, shadowOf(m).getNextStartedActivity())
                .setup().get().slidingMenu.getChildAt(1);
    }

    /** Child 1: get code, 3: log in, 4 and 5: the linked pages. */
    static void tap(WeShopLoginView v, String phone, int child) {
        // The phone field is set before every click, since the handlers read it at click time.
        WeShopLoginView.getPhoneInput(v).setText(phone);
        v.getChildAt(child).performClick();
    }

    @Test
    public void theServersCodeLogsTheUserIn() throws Exception {
        WeShopLoginView v = openLogin();
        tap(v, "13512345678", 1);
        // The send button is disabled at once, before the server answers.
        assertFalse(WeShopLoginView.getSendCodeButton(v).isEnabled());
        Map<String, String> codes = server.state("phonecodes", HashMap::new);
        // Waits both for the server to store the code and for the button to show the countdown.
        assertTrue(waitFor(() -> codes.containsKey("13512345678")
                && WeShopLoginView.getSendCodeButton(v).getText().toString().matches("Resend in \\d+s"), 20000));
        WeShopLoginView.getCodeInput(v).setText(codes.get("13512345678"));
        tap(v, "13512345678", 3);
        assertTrue(waitFor(WeShopLoginView.getActivity(v)::isFinishing, 20000));
        assertEquals("Login succeeded", ShadowToast.getTextOfLatestToast());
        // Starting again with no login string still shows the phone number as the user, in the
        // title and in the user centre opened from home row 4.
        main again = StartupTest.start(null);
        assertEquals("Hello, 13512345678", StartupTest.title(again));
        HomeMenuTest.tapRow(again, 4);
        assertEquals("13512345678", UserCentreTest.text(UserCentreTest.next(again).slidingMenu, R.id.user_centre_name));
    }

    @Test
    public void badPhonesAndAWrongCodeGetTheirMessages() throws Exception {
        WeShopLoginView v = openLogin();
        BaseActivity a = WeShopLoginView.getActivity(v);
        // Empty and short numbers are refused with toasts; an 11-character number with a letter
        // passes the length check and gets a dialog instead.
        tap(v, "", 1);
        assertEquals(a.getString(R.string.enter_phone), ShadowToast.getTextOfLatestToast());
        tap(v, "135123", 1);
        assertEquals(a.getString(R.string.phone_eleven_digits), ShadowToast.getTextOfLatestToast());
        tap(v, "1351234567x", 1);
        assertEquals("Invalid phone number", shadowOf(StartupTest.waitForDialog()).getMessage().toString());
        WeShopLoginView.getCodeInput(v).setText("000000");
        // A wrong code gives a toast and leaves the login page open.
        tap(v, "13512345678", 3);
        assertTrue(waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertFalse(a.isFinishing());
    }

    /** The home answer names the content pages of the two links. */
    @Test
    public void theLinkedPagesOpenTheContentPagesThatTheHomeAnswerNames() throws Exception {
        WeShopLoginView v = openLogin();
        BaseActivity a = WeShopLoginView.getActivity(v);
        // The links work with an empty phone field.
        tap(v, "", 4);
        BaseActivity first = UserCentreTest.next(a);
        assertTrue(ContentPageTest.shows(ContentPageTest.page(first, ContentShowView.class), "One account for each phone number."));
        tap(v, "", 5);
        BaseActivity second = UserCentreTest.next(a);
        assertTrue(ContentPageTest.shows(ContentPageTest.page(second, ContentShowView.class), "Your phone number serves only for logging in."));
    }
}
