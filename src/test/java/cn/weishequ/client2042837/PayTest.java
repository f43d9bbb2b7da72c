/*
 * Drives the order payment flow under Robolectric. Each test opens my orders with one unpaid
 * order, taps its Pay button and rebuilds the started pay screen through a shared controller.
 * Static answers on PaymentRequester, PayResultParser and PayManager, the ServerConfig address and
 * the server's "orders" state decide which outcome a channel tap reaches, and the @After method
 * puts the answers and address back. Helpers wait up to 20 seconds for a dialog message or a
 * started intent, because the screen works on background threads. A web payment is confirmed by
 * pausing and resuming the controller, which brings up the finished question.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionItem;
import unnamed.PayManager;
import unnamed.PayResultParser;
import unnamed.PaymentRequester;

/** Paying an order from my orders: the channels, the stand-in SDKs' answers, the server check and giving up. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTestBase {
    /**
     * Set by pay(); tests pause and resume it to make the pay screen ask whether a web payment
     * finished.
     */
    ActivityController<WeShopPayActivity> controller;

    @Before
    public void oneUnpaidOrder() {
        // Clearing first keeps orders from earlier tests out, so the list has exactly the one row
        // that pay() expects.
        CartTest.state("orders").clear();
        // The tests below treat this as order 5 with State 0: the web URL's "TIDs=5", the pay
        // list's TID extra and the give-up check all refer to it.
        OrderTest.addOrder(5, 0);
    }

    @After
    public void notPaidAgain() {
        // Static answers and the server address outlive a test, so they are set back here;
        // otherwise one test's changed answer would carry into whichever test runs next.
        PaymentRequester.setAnswer(null);
        PayResultParser.setAnswer(1);
        PayManager.setAnswer(-1);
        unnamed.ServerConfig.serverUrl = "http://127.0.0.1:" + port;
    }

    /** My orders, the row's Pay button, and the pay screen that it starts. */
    WeShopPayActivity pay() throws InterruptedException {
        BaseActivity orders = OrderTest.open(240, "");
        ListView list = OrderTest.list(orders, R.id.my_orders_list, 1);
        // The row's view is built straight from the adapter and its button clicked, so no
        // scrolling or layout is needed.
        list.getAdapter().getView(0, null, list).findViewById(R.id.first_button).performClick();
        // The intent that my orders started is replayed through a controller of our own, so the
        // tests can later pause and resume this pay screen.
        controller = Robolectric.buildActivity(WeShopPayActivity.class, CartTest.started(orders, WeShopPayActivity.class).intent);
        return controller.setup().get();
    }

    static void choose(WeShopPayActivity a, int row) {
        ListView list = (ListView) a.findViewById(R.id.pay_channels);
        // The fresh row view's own click handler picks the channel; rows 0 and 2 are used for the
        // answer-driven and web payments, 1 and 3 for plug-in channels.
        list.getAdapter().getView(row, null, list).performClick();
    }

    static AlertDialog dialog(String message) throws InterruptedException {
        // Only the latest alert counts, so waiting for a message that an older dialog showed times
        // out once a newer dialog has replaced it.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 20000));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Waits until the activity has started an intent that the test accepts (the started list is the whole app's). */
    static Intent started(WeShopPayActivity a, Predicate<Intent> wanted) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = {null};
        assertTrue(waitFor(() -> {
            // Each intent taken off the queue that the predicate rejects is dropped for good, so
            // later waits no longer see it.
            for (Intent i; found[0] == null && (i = shadowOf(a).getNextStartedActivity()) != null; )
                if (wanted.test(i)) found[0] = i;
            return found[0] != null;
        }, 20000));
        return found[0];
    }

    static boolean payPage(Intent i) {
        // The extra is checked for null first, since intents without an ActionItem are started
        // too.
        return i.getSerializableExtra("ActionItem") != null && ((ActionItem) i.getSerializableExtra("ActionItem")).actionType == 10;
    }

    static Intent resultPage(WeShopPayActivity a) throws InterruptedException {
        // The next BaseActivity intent is taken as the result page, and the pay screen must
        // already be finishing by then.
        Intent page = CartTest.started(a, BaseActivity.class).intent;
        assertTrue(a.isFinishing());
        return page;
    }

    @Test
    public void theChannelsShowAndTheSecurePayerAnswersCancelledOrPaid() throws Exception {
        WeShopPayActivity a = pay();
        ListView list = (ListView) a.findViewById(R.id.pay_channels);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(a.getString(R.string.pay_type_3), CartTest.text(list.getAdapter().getView(2, null, list), R.id.name_text_22));

        choose(a, 0);
        // With the answers from @After, channel 0 ends in a signing failure dialog and leaves no
        // progress dialog showing.
        dialog(a.getString(R.string.pay_sign_failed));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
        // PayResultParser answering 0 gets past signing; the requester still has no answer, which
        // ends in the 6001 error dialog.
        PayResultParser.setAnswer(0);
        choose(a, 0);
        dialog(a.getString(R.string.alpay_error_6001));
        // A resultStatus of 9000 completes the payment: the screen finishes, the result page gets
        // buyok true and the result code is 60235.
        PaymentRequester.setAnswer("resultStatus={9000};memo={};result={}");
        choose(a, 0);
        assertTrue(waitFor(a::isFinishing, 20000));
        assertTrue(resultPage(a).getBooleanExtra("buyok", false));
        assertEquals(60235, shadowOf(a).getResultCode());
    }

    @Test
    public void aWebPaymentIsCheckedWithTheServerUntilTheOrderIsPaid() throws Exception {
        WeShopPayActivity a = pay();
        choose(a, 2);
        BaseActivity payPage = Robolectric.buildActivity(BaseActivity.class, started(a, PayTest::payPage)).setup().get();
        // The web page that the pay page shows carries the order id in its URL.
        assertTrue(shadowOf((android.webkit.WebView) ModulePageTest.find(payPage.slidingMenu, android.webkit.WebView.class)).getLastLoadedUrl().contains("TIDs=5"));
        // Resuming the pay screen after the web page makes it ask whether payment finished.
        controller.pause().resume();
        // Yes starts a server check; order 5 still has State 0, so the screen says it is not
        // finished and stays open.
        dialog(a.getString(R.string.pay_finished_question)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog(a.getString(R.string.pay_not_finished));
        assertFalse(a.isFinishing());

        choose(a, 2);
        // This also takes the new pay-page intent off the queue, so resultPage below does not
        // mistake it for the result page.
        started(a, PayTest::payPage);
        // Marking the order paid in the server's state makes the next check succeed.
        CartTest.state("orders").get(0).put("State", 1);
        controller.pause().resume();
        dialog(a.getString(R.string.pay_finished_question)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(a::isFinishing, 20000));
        BaseActivity done = Robolectric.buildActivity(BaseActivity.class, resultPage(a)).setup().get();
        assertEquals(a.getString(R.string.buy_ok), ((TextView) done.findViewById(R.id.base_empty)).getText().toString());
    }

    @Test
    public void withTheServerDownPayingAndTheCheckSayWhatHappened() throws Exception {
        WeShopPayActivity a = pay();
        // Nothing is expected to answer on port 1, so requests to the server fail.
        unnamed.ServerConfig.serverUrl = "http://127.0.0.1:1";
        choose(a, 2);
        assertTrue(waitFor(() -> a.getString(R.string.pay_error).equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));

        unnamed.ServerConfig.serverUrl = "http://127.0.0.1:" + port;
        choose(a, 2);
        started(a, PayTest::payPage);
        // The pay page has started; the server goes away before the check, and a failed check is
        // treated like an unpaid order.
        unnamed.ServerConfig.serverUrl = "http://127.0.0.1:1";
        controller.pause().resume();
        dialog(a.getString(R.string.pay_finished_question)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog(a.getString(R.string.pay_not_finished));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aMissingPlugInIsOfferedAndTheUmsPlugInDownloadsAndInstalls() throws Exception {
        WeShopPayActivity a = pay();
        // Channel 1's plug-in is missing; the negative button declines the offer.
        choose(a, 1);
        dialog(a.getString(R.string.pay_plugin_missing)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        unnamed.ServerConfig.serverUrl = "http://127.0.0.1:1";
        choose(a, 3);
        // Accepting the UMS plug-in while the server is gone makes its download fail, and the
        // progress dialog's message turns to load_error.
        dialog(a.getString(R.string.pay_plugin_missing)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> WeShopPayActivity.getProgressDialog(a) != null
                && a.getString(R.string.load_error).equals(String.valueOf(shadowOf(WeShopPayActivity.getProgressDialog(a)).getMessage())), 20000));
        unnamed.ServerConfig.serverUrl = "http://127.0.0.1:" + port;

        choose(a, 3);
        dialog(a.getString(R.string.pay_plugin_missing)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the server back, the download ends in an install intent with the APK MIME type and
        // progress at 100.
        started(a, i -> "application/vnd.android.package-archive".equals(i.getType()));
        assertEquals(100, WeShopPayActivity.getProgressDialog(a).getProgress());
    }

    @Test
    public void givingUpLeavesTheOrderUnpaid() throws Exception {
        WeShopPayActivity a = pay();
        a.findViewById(R.id.pay_give_up).performClick();
        dialog(a.getString(R.string.pay_give_up_question)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The default true makes a missing extra fail as well, so only an explicit false passes;
        // the order keeps State 0.
        assertFalse(resultPage(a).getBooleanExtra("buyok", true));
        assertEquals(0, CartTest.state("orders").get(0).get("State"));
    }

    @Test
    public void thePayListPaysWithTheSecurePayerOrSaysWhyNot() throws Exception {
        unnamed.ServerConfig.loginString = "Ldemo";
        Intent intent = new Intent().putExtra("TID", 5L).putExtra("ResultCode", 60235);
        // An order already paid gets an "Order 5 has been paid" dialog, whose neutral button
        // closes the list.
        CartTest.state("orders").get(0).put("State", 1);
        PaylistActivity list = Robolectric.buildActivity(PaylistActivity.class, intent).setup().get();
        dialog("Order 5 has been paid").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(waitFor(list::isFinishing, 5000));
        // Set back to unpaid so the second pay list goes on to pay.
        CartTest.state("orders").get(0).put("State", 0);

        // Both answers that lead to a completed payment are set, so the list pays and finishes
        // with the result code from its intent.
        PaymentRequester.setAnswer("resultStatus={9000};memo={};result={}");
        PayResultParser.setAnswer(0);
        PaylistActivity paid = Robolectric.buildActivity(PaylistActivity.class, intent).setup().get();
        assertTrue(waitFor(paid::isFinishing, 20000));
        assertEquals(60235, shadowOf(paid).getResultCode());
    }
}
