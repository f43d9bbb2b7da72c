package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import cn.weishequ.client2042837.view.WeShopLoginView;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;

/** The phone + SMS-code login: the code request with its countdown, the login, the checks and the linked pages. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends AppTestBase {

    /** The 60-second countdown task gets its own thread, so that it holds up no other AsyncTask. */
    @Before
    public void ownExecutor() {
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
    }

    static WeShopLoginView openLogin() throws Exception {
        main m = StartupTest.start("Ldemo");
        ActionItem item = new ActionItem();
        item.actionType = 200006;
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        Intent intent = shadowOf(m).getNextStartedActivity();
        return (WeShopLoginView) Robolectric.buildActivity(BaseActivity.class, intent).setup().get().slidingMenu.getChildAt(1);
    }

    static void tap(WeShopLoginView v, int child) {
        v.getChildAt(child).performClick();
    }

    @Test
    public void theServersCodeLogsTheUserIn() throws Exception {
        WeShopLoginView v = openLogin();
        WeShopLoginView.getPhoneInput(v).setText("13512345678");
        tap(v, 1);
        assertFalse(WeShopLoginView.getSendCodeButton(v).isEnabled());
        Map<String, String> codes = server.state("phonecodes", HashMap::new);
        assertTrue(waitFor(() -> codes.containsKey("13512345678")
                && WeShopLoginView.getSendCodeButton(v).getText().toString().matches("Resend in \\d+s"), 20000));
        WeShopLoginView.getCodeInput(v).setText(codes.get("13512345678"));
        tap(v, 3);
        assertTrue(waitFor(WeShopLoginView.getActivity(v)::isFinishing, 20000));
        assertEquals("Login succeeded", ShadowToast.getTextOfLatestToast());
        assertEquals("13512345678", ((JSONObject) MyApplication.loginUser).getString("UserName"));
    }

    @Test
    public void badPhonesAndAWrongCodeGetTheirMessages() throws Exception {
        WeShopLoginView v = openLogin();
        BaseActivity a = WeShopLoginView.getActivity(v);
        tap(v, 1);
        assertEquals(a.getString(R.string.enter_phone), ShadowToast.getTextOfLatestToast());
        WeShopLoginView.getPhoneInput(v).setText("135123");
        tap(v, 1);
        assertEquals(a.getString(R.string.phone_eleven_digits), ShadowToast.getTextOfLatestToast());
        WeShopLoginView.getPhoneInput(v).setText("1351234567x");
        tap(v, 1);
        AlertDialog dialog = StartupTest.waitForDialog();
        assertEquals("Invalid phone number", shadowOf(dialog).getMessage().toString());
        WeShopLoginView.getPhoneInput(v).setText("13512345678");
        WeShopLoginView.getCodeInput(v).setText("000000");
        tap(v, 3);
        assertTrue(waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertFalse(a.isFinishing());
    }

    @Test
    public void theLinkedPagesOpenThroughTheDispatcher() throws Exception {
        WeShopLoginView v = openLogin();
        BaseActivity a = WeShopLoginView.getActivity(v);
        MyApplication.firstSourceId = "";
        tap(v, 4);
        assertEquals(a.getString(R.string.source_missing), ShadowToast.getTextOfLatestToast());
        MyApplication.secondSourceId = "77";
        tap(v, 5);
        ActionItem opened = (ActionItem) shadowOf(a).getNextStartedActivity().getSerializableExtra("ActionItem");
        assertEquals(10, opened.actionType);
        assertEquals("77", opened.sourceId);
        MyApplication.secondSourceId = null;
    }
}
