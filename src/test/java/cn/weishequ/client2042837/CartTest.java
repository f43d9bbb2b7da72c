/*
 * Tests the cart screens against server state that the tests seed and read through server.state,
 * keyed by the login Ldemo: cart lines, receivers and orders. The server runs for the whole class,
 * so emptyCart clears the cart and rebuilds the receivers before each test, while orders pile up
 * and are read from the end. openCart taps a home menu row on a started main screen and builds the
 * page this opens; checkout ticks the first goods row and follows the started checkout page.
 * started drains the queue of screens started for a result to pick one by class. Results come back
 * through receiveResult or a direct onActivityResult call.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;
import unnamed.ReceiverInfo2;
import unnamed.ReceiverResult;

/** The cart from the home menu, its checkout and order submit, and the buy-now confirmation. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTestBase {
    /**
     * Position of the cart entry in the home menu.
     */
    static final int CART_ROW = 3;

    static List<Map<String, Object>> state(String name) {
        Map<String, List<Map<String, Object>>> all = server.state(name, HashMap::new);
        // The named state holds one list per login; the Ldemo list is created empty when missing,
        // so tests can seed it before the app has stored anything.
        return all.computeIfAbsent("Ldemo", k -> new ArrayList<>());
    }

    static List<Map<String, Object>> cart() {
        return state("cart");
    }

    static void put(long goodsId, int num) {
        Map<String, Object> line = new HashMap<>();
        line.put("GoodsID", goodsId);
        line.put("Num", num);
        // A cart line as the server keeps it: goods ID and quantity, appended after any earlier
        // lines.
        cart().add(line);
    }

    @SuppressWarnings("unchecked")
    static void receiver(boolean present) {
        Map<String, List<Map<String, Object>>> all = server.state("receivers", HashMap::new);
        // Removing first means that false leaves no Ldemo entry at all.
        all.remove("Ldemo");
        if (present)
            all.put("Ldemo", new ArrayList<>(List.of(receiver(7, "Li Lei", 1101, true), receiver(8, "Han Mei", 1201, false))));
    }

    static Map<String, Object> receiver(long id, String name, long city, boolean isDefault) {
        // Map.of is immutable and takes at most ten pairs, all used here, hence the HashMap copy.
        // Province and district derive from the city: 1101 gives province 1101 / 100 = 11 by
        // integer division and district 1101 × 100 + 1 = 110101.
        return new HashMap<>(Map.of("ID", id, "ReceiverName", name, "MobileNumber", "13800000000", "PhoneNumber", "", "Address", "1 Main St",
                "Province", city / 100, "City", city, "District", city * 100 + 1, "IsDefault", isDefault));
    }

    @Before
    public void emptyCart() {
        // Orders are left alone; only the cart and the receivers are reset.
        cart().clear();
        receiver(true);
    }

    /** Opens the screen that the activity started, and waits until its list has an adapter. */
    static BaseActivity follow(Intent intent, int listId) throws InterruptedException {
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        ListView list = (ListView) page.findViewById(listId);
        // The page loads its data from the server, so its list gets an adapter only after the
        // reply.
        assertTrue(waitFor(() -> list.getAdapter() != null, 20000));
        return page;
    }

    static BaseActivity openCart() throws InterruptedException {
        main m = StartupTest.start("Ldemo");
        HomeMenuTest.tapRow(m, CART_ROW);
        assertTrue(waitFor(() -> shadowOf(m).peekNextStartedActivity() != null, 20000));
        // The cart is started without a result request, so it comes from the plain
        // started-activity queue.
        return Robolectric.buildActivity(BaseActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    /** The latest activity of the target class started for a result (the started list is the whole app's). */
    static ShadowActivity.IntentForResult started(Activity a, Class<?> target) throws InterruptedException {
        ShadowActivity.IntentForResult[] last = {null};
        assertTrue(waitFor(() -> {
            // Every poll drains all queued starts; the first whose class matches is kept and the
            // rest are dropped, so a later call sees only starts queued after the drain.
            for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; )
                if (last[0] == null && r.intent.getComponent().getClassName().equals(target.getName()))
                    last[0] = r;
            // last is a one-element array because the lambda cannot assign a local variable.
            return last[0] != null;
        }, 20000));
        return last[0];
    }

    static View row(BaseActivity page, int listId, int i) {
        ListView list = (ListView) page.findViewById(listId);
        return list.getAdapter().getView(i, null, list);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void theCartShowsItsShopsAndGoodsAndCheckingCountingAndDeletingReachTheServer() throws Exception {
        put(101, 2);
        put(103, 1);
        BaseActivity cart = openCart();
        ListView list = (ListView) cart.findViewById(R.id.cart_refresher_1c3);
        // Two shops with one goods line each give four rows: row 0 is the tea shop's header, row 1
        // its goods and row 3 the other shop's goods.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Tea house", text(row(cart, R.id.cart_refresher_1c3, 0), R.id.cart_name));
        View tea = row(cart, R.id.cart_refresher_1c3, 1);
        assertEquals("Green tea", text(tea, R.id.cart_name));
        assertEquals("¥12.50", text(tea, R.id.cart_price));
        tea.findViewById(R.id.cart_check).performClick();
        // Checking Green tea counts 2 × 12.50 = 25.00.
        assertEquals("25.00", text(cart.findViewById(R.id.cart_refresher_1c5), R.id.cart_total));
        tea.findViewById(R.id.cart_plus).performClick();
        // Plus raises the server's quantity to 3, and once the reply lands the total is 3 × 12.50
        // = 37.50.
        assertTrue(waitFor(() -> text(cart.findViewById(R.id.cart_refresher_1c5), R.id.cart_total).equals("37.50"), 20000));
        assertEquals(3, cart().get(0).get("Num"));

        cart.findViewById(R.id.cart_edit_button).performClick();
        View cooker = row(cart, R.id.cart_refresher_1c3, 3);
        // Edit mode shows a delete control on the goods rows.
        assertEquals(View.VISIBLE, cooker.findViewById(R.id.cart_delete).getVisibility());
        cooker.findViewById(R.id.cart_delete).performClick();
        // After the line for goods 103 is deleted, the reload leaves one row and the server cart
        // one line.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1, 20000));
        assertEquals(1, cart().size());
        assertEquals("Green tea", text(row(cart, R.id.cart_refresher_1c3, 0), R.id.cart_name));
    }

    @Test
    public void anEmptyCartShowsItsEmptyViewAndAFailedLoadTheServerMessage() throws Exception {
        BaseActivity cart = openCart();
        // With no lines, the empty view shows in place of the list.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.cart_refresher_3d).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.cart_refresher_1c3).getVisibility());

        ActionItem item = new ActionItem();
        item.actionType = 250;
        // Type 250 is dispatched while the login string names a user the server refuses, so the
        // load fails and its message replaces the progress dialog.
        unnamed.ServerConfig.loginString = "Lunknown";
        ActionDispatcher.dispatch(cart, item, (InnerItem) null);
        assertTrue(waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 20000));
        assertEquals("Please log in first", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Checks Green tea in the cart and opens the checkout. */
    static BaseActivity checkout(BaseActivity cart) throws InterruptedException {
        row(cart, R.id.cart_refresher_1c3, 0).findViewById(R.id.cart_check).performClick();
        cart.findViewById(R.id.cart_checkout).performClick();
        ShadowActivity.IntentForResult started = started(cart, BaseActivity.class);
        // Checkout is started for a result with request code 60123, the code under which the cart
        // later gets the submit result.
        assertEquals(60123, started.requestCode);
        return follow(started.intent, R.id.order_cart_list);
    }

    @Test
    public void theCheckoutShowsGoodsFeesAndTotalAndSubmitTurnsTheCartIntoAnOrderToPay() throws Exception {
        put(101, 2);
        BaseActivity cart = openCart();
        BaseActivity checkout = checkout(cart);
        assertEquals("Green tea", text(row(checkout, R.id.order_cart_list, 0), R.id.state_text));
        // The fee row fills in after the fee reply: 9.00 for Li Lei, so the total is 25.00 + 9.00
        // = 34.00.
        assertTrue(waitFor(() -> text(row(checkout, R.id.order_cart_list, 1), R.id.price_text).equals("¥9.00"), 20000));
        assertEquals("¥34.00", text(checkout.findViewById(R.id.order_cart_total), R.id.order_cart_total));
        // The receiver line is the label, the name, two spaces and the mobile.
        assertEquals(checkout.getString(R.string.receiver_label) + " Li Lei  13800000000", text(checkout.findViewById(R.id.order_cart_receiver_name), R.id.order_cart_receiver_name));

        checkout.findViewById(R.id.order_cart_shop).performClick();
        // Tapping the shop opens a page titled with the shop's name.
        assertEquals("Tea house", ((ActionItem) started(checkout, BaseActivity.class).intent.getSerializableExtra("ActionItem")).title);

        checkout.findViewById(R.id.order_cart_edit).performClick();
        ShadowActivity.IntentForResult picker = started(checkout, BaseActivity.class);
        List<ReceiverInfo2> receivers = ((ReceiverResult) picker.intent.getSerializableExtra("ReceiverInfo")).receivers;
        // The picker is not run; its result is fed back as code 10002 carrying Han Mei, the second
        // receiver it was given.
        shadowOf(checkout).receiveResult(picker.intent, 10002, new Intent().putExtra("ReceiverInfo", receivers.get(1)));
        // The new receiver refetches the fee, 10.00, so the total becomes 25.00 + 10.00 = 35.00.
        assertTrue(waitFor(() -> text(checkout.findViewById(R.id.order_cart_total), R.id.order_cart_total).equals("¥35.00"), 20000));
        assertEquals("¥10.00", text(row(checkout, R.id.order_cart_list, 1), R.id.price_text));
        assertEquals(checkout.getString(R.string.receiver_label) + " Han Mei  13800000000", text(checkout.findViewById(R.id.order_cart_receiver_name), R.id.order_cart_receiver_name));

        ((EditText) row(checkout, R.id.order_cart_list, 1).findViewById(R.id.note_edit)).setText("Ring twice & wait");
        checkout.findViewById(R.id.order_cart_submit).performClick();
        Intent pay = started(checkout, WeShopPayActivity.class).intent;
        List<Map<String, Object>> orders = state("orders");
        // Orders accumulate across tests, so the order just made is the last one.
        Map<String, Object> order = orders.get(orders.size() - 1);
        // The pay screen gets the new order's ID as TIDs; the order holds the note, the total as a
        // double and the chosen receiver's ID, 8.
        assertEquals(String.valueOf(order.get("ID")), pay.getStringExtra("TIDs"));
        assertEquals("Ring twice & wait", order.get("Comment"));
        assertEquals(35.0, order.get("Total"));
        assertEquals(8L, ((Map<?, ?>) order.get("Receiver")).get("ID"));
        // Submitting empties the server cart and finishes checkout with result 10009.
        assertEquals(0, cart().size());
        assertEquals(10009, shadowOf(checkout).getResultCode());

        // Handing 10009 back under 60123 makes the cart reload, which now shows its empty view.
        cart.onActivityResult(60123, 10009, null);
        assertTrue(waitFor(() -> cart.findViewById(R.id.cart_refresher_3d).getVisibility() == View.VISIBLE, 20000));
    }

    @Test
    public void aFeeRowReusedForAnotherShopTakesTheNoteForThatShopOnly() throws Exception {
        put(101, 1);
        put(103, 1);
        BaseActivity cart = openCart();
        // Rows 1 and 3 are the goods of the two shops, so the submit makes one order per shop.
        row(cart, R.id.cart_refresher_1c3, 1).findViewById(R.id.cart_check).performClick();
        row(cart, R.id.cart_refresher_1c3, 3).findViewById(R.id.cart_check).performClick();
        cart.findViewById(R.id.cart_checkout).performClick();
        BaseActivity checkout = follow(started(cart, BaseActivity.class).intent, R.id.order_cart_list);
        ListView list = (ListView) checkout.findViewById(R.id.order_cart_list);
        // getView(1) gives the tea shop's fee row, and getView(3) then reuses that view for the
        // other shop's fee row, as a scrolling list recycles views.
        View teaFee = list.getAdapter().getView(1, null, list);
        ((EditText) list.getAdapter().getView(3, teaFee, list).findViewById(R.id.note_edit)).setText("Leave at the door");
        checkout.findViewById(R.id.order_cart_submit).performClick();
        started(checkout, WeShopPayActivity.class);
        List<Map<String, Object>> orders = state("orders");
        for (Map<String, Object> order : orders.subList(orders.size() - 2, orders.size()))
            assertEquals(order.get("ShopID").equals(12L) ? "Leave at the door" : "", order.get("Comment"));
    }

    @Test
    public void withoutAReceiverTheSubmitAsksForOne() throws Exception {
        receiver(false);
        put(102, 1);
        BaseActivity cart = openCart();
        // With no line checked, checkout only shows an alert asking the user to choose goods.
        cart.findViewById(R.id.cart_checkout).performClick();
        assertEquals(cart.getString(R.string.cart_choose_goods), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        BaseActivity checkout = checkout(cart);
        // The no-receiver view shows because Ldemo has no receivers.
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.order_cart_no_receiver).getVisibility());
        checkout.findViewById(R.id.order_cart_submit).performClick();
        // Submitting without a receiver shows this alert and leaves the single cart line in place.
        assertEquals("\u8bf7\u586b\u5199\u6536\u8d27\u5730\u5740\uff01", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, cart().size());
    }

    @Test
    public void buyNowShowsTheOrderConfirmation() throws Exception {
        ActionItem item = new ActionItem();
        item.actionType = 230;
        // Type 230 buys at once, with the goods ID and quantity in the action parameter.
        item.actionParam = "?GoodsID=103&Num=2";
        BaseActivity page = MessageTest.open("Ldemo", item);
        // The goods line is the shop name, a newline, then the name, price and count prefix with
        // 2, separated by two spaces.
        assertEquals("Home store\nRice cooker  ¥199.00  " + page.getString(R.string.count_prefix) + "2",
                text(page.findViewById(R.id.order_submit_goods), R.id.order_submit_goods));
        // The total is 2 × 199.00 = 398.00.
        assertEquals(page.getString(R.string.cart_total) + "¥398.00", text(page.findViewById(R.id.order_submit_total), R.id.order_submit_total));
    }
}
