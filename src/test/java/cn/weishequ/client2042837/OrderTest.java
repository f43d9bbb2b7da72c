/*
 * Robolectric tests for my orders (type 240), the order detail (241), the evaluation page (245)
 * and tracking (242), run against the local test server. `@Before` fills the server's order list
 * with 24 orders in state 0 and order 25 in state 2. Each order sits at list index id minus 1,
 * which the state checks use. `open` dispatches an action from a fresh home screen and builds the
 * started host, and `list` polls until a list shows an exact row count. Row buttons and detail
 * actions start payment, detail or evaluation; submitting an evaluation moves a shipped order to
 * state 3.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.weishequ.client2042837.view.WeShopEvaluationView;
import cn.weishequ.client2042837.view.WeShopMyOrderView;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;

/** My orders (paged, by state), the actions of a row, the order detail and its actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTestBase {

    /**
     * Every order has the same shop, one goods line of item 101 with quantity 2, a total of 25.0
     * and the same receiver; only the id and state differ.
     */
    static Map<String, Object> addOrder(long id, int state) {
        Map<String, Object> order = new HashMap<>();
        order.put("ID", id);
        order.put("ShopID", 11L);
        order.put("Goods", List.of(new HashMap<>(Map.of("GoodsID", 101L, "Num", 2))));
        order.put("Total", 25.0);
        order.put("Receiver", Map.of("ID", 7L, "ReceiverName", "Li Lei", "MobileNumber", "13800000000", "Address", "1 Main St"));
        order.put("State", state);
        order.put("Created", "2026-12-01 10:00:00");
        // Appending keeps the list ordered by id, so order n is at index n - 1.
        CartTest.state("orders").add(order);
        return order;
    }

    @Before
    public void seedOrders() {
        // Cleared first so orders from earlier tests do not change the counts.
        CartTest.state("orders").clear();
        for (long id = 1; id <= 24; id++)
            addOrder(id, 0);
        // Order 25 is the only one in state 2, the shipped state.
        addOrder(25, 2);
    }

    /** Opens a page of the given type through the dispatcher from the home screen. */
    static BaseActivity open(int type, String param) throws InterruptedException {
        main m = StartupTest.start("Ldemo");
        ActionItem item = new ActionItem();
        item.actionType = type;
        item.actionParam = param;
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        // Builds the host from the started intent without waiting; callers poll for the loaded
        // data.
        return Robolectric.buildActivity(BaseActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    static ListView list(BaseActivity page, int id, int rows) throws InterruptedException {
        ListView list = (ListView) page.findViewById(id);
        // Waits for the exact count, so it also serves to wait for a further page.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows, 20000));
        return list;
    }

    @Test
    public void myOrdersShowNewestFirstAndLoadTheNextPageAtTheEndAndFilterByState() throws Exception {
        BaseActivity page = open(240, "");
        ListView list = list(page, R.id.my_orders_list, 20);
        View first = list.getAdapter().getView(0, null, list);
        // Newest first: the top row is order 25, whose state text shows in `price_text_1d0`.
        assertEquals("Order 25", CartTest.text(first, R.id.title_266));
        assertEquals("Shipped", CartTest.text(first, R.id.price_text_1d0));
        assertEquals("Green tea", CartTest.text(first, R.id.name_text_269));
        // First visible 15 plus 5 visible reaches the total of 20, which counts as the end and
        // loads the next page, giving all 25 orders.
        shadowOf(list).getOnScrollListener().onScroll(list, 15, 5, 20);
        list(page, R.id.my_orders_list, 25);

        // The `State=2` filter leaves only order 25.
        list(open(240, "?State=2"), R.id.my_orders_list, 1);
    }

    @Test
    public void aRowPaysOpensItsDetailConfirmsReceiptAndGoesHome() throws Exception {
        BaseActivity page = open(240, "");
        ListView list = list(page, R.id.my_orders_list, 20);
        // Row 1 is order 24, still in state 0, so its first button starts payment with TID 24.
        list.getAdapter().getView(1, null, list).findViewById(R.id.first_button).performClick();
        Intent pay = CartTest.started(page, WeShopPayActivity.class).intent;
        assertEquals(24, pay.getLongExtra("TID", 0));

        // Tapping the row itself opens the detail host with the order id as its parameter.
        list.getAdapter().getView(1, null, list).performClick();
        Intent detail = CartTest.started(page, BaseActivity.class).intent;
        assertEquals("24", detail.getStringExtra("ActionParam"));

        // Row 0 is order 25. Its second action is taken before the tap so its `confirmed` flag and
        // final parameter can be read after the dialog's positive button.
        ActionItem confirm = ((unnamed.OrderInfo) list.getAdapter().getItem(0)).actions.get(1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.second_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> confirm.confirmed, 5000));
        // The confirmed action carries the order id and its goods item.
        assertEquals("OID=25&itemid=101", confirm.actionParam);
        // Confirming opens the evaluation page. Submitting it finishes that page and moves order
        // 25, at index 24, to state 3.
        BaseActivity evaluation = evaluate(Robolectric.buildActivity(BaseActivity.class, CartTest.started(page, BaseActivity.class).intent).setup().get());
        assertTrue(waitFor(evaluation::isFinishing, 10000));
        assertEquals(3, CartTest.state("orders").get(24).get("State"));

        page.findViewById(R.id.my_orders_home).performClick();
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(main.class.getName(), home.getComponent().getClassName());
        // Only the `FLAG_ACTIVITY_CLEAR_TOP` bit is checked, so other flags may be set too.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Writes and submits an evaluation on the evaluation page (245), which confirms the order's receipt. */
    static BaseActivity evaluate(BaseActivity evaluation) {
        WeShopEvaluationView v = (WeShopEvaluationView) GoodsTest.page(evaluation);
        // Some text is needed before submitting.
        WeShopEvaluationView.getEvaluationInput(v).setText("Arrived fine");
        v.findViewById(R.id.evaluation_submit).performClick();
        return evaluation;
    }

    @Test
    public void theDetailShowsGoodsReceiverAndPaysTheOrder() throws Exception {
        BaseActivity page = open(241, "3");
        // The detail list has one goods row and one summary row.
        ListView list = list(page, R.id.order_detail_list, 2);
        assertEquals("Green tea", CartTest.text(list.getAdapter().getView(0, null, list), R.id.name_text_269));
        View summary = list.getAdapter().getView(1, null, list);
        assertEquals("Li Lei", CartTest.text(summary, R.id.receiver_name_text));
        assertEquals("NO3", CartTest.text(summary, R.id.order_no_text));
        LinearLayout actions = (LinearLayout) page.findViewById(R.id.order_detail_actions);
        // Order 3 is in state 0, so the detail offers a single action, which pays the order.
        assertEquals(1, actions.getChildCount());
        actions.getChildAt(0).performClick();
        assertEquals(3, CartTest.started(page, WeShopPayActivity.class).intent.getLongExtra("TID", 0));
    }

    @Test
    public void theDetailConfirmsReceiptOfAShippedOrderOnly() throws Exception {
        BaseActivity page = open(241, "25");
        LinearLayout actions = (LinearLayout) page.findViewById(R.id.order_detail_actions);
        // The shipped order shows two actions, and the second confirms receipt through the
        // evaluation page.
        assertTrue(waitFor(() -> actions.getChildCount() == 2, 20000));
        actions.getChildAt(1).performClick();
        BaseActivity evaluation = evaluate(Robolectric.buildActivity(BaseActivity.class, CartTest.started(page, BaseActivity.class).intent).setup().get());
        assertTrue(waitFor(evaluation::isFinishing, 10000));
        assertEquals(3, CartTest.state("orders").get(24).get("State"));

        // Opening the evaluation directly for unshipped order 3 is refused by the server, and its
        // state stays 0.
        evaluate(open(245, "OID=3"));
        assertEquals("This order has not been shipped yet", GoodsTest.message());
        assertEquals(0, CartTest.state("orders").get(2).get("State"));
    }

    @Test
    public void anUnknownOrderAndARefusedLoginShowTheServerMessage() throws Exception {
        open(241, "999");
        // Waits past the progress dialog so the server's refusal is the dialog checked.
        assertTrue(waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 20000));
        assertEquals("This order does not exist", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        BaseActivity page = open(240, "");
        list(page, R.id.my_orders_list, 20);
        unnamed.ServerConfig.loginString = "Lunknown";
        // Simulates returning from a started page (request 60234, result 60235), which reloads the
        // list. The reload is refused for the rejected login, and the view must leave its loading
        // state.
        page.resultListener.onActivityResult(60234, 60235, null);
        assertTrue(waitFor(() -> "Please log in first".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 20000));
        assertFalse(WeShopMyOrderView.isLoading((WeShopMyOrderView) GoodsTest.page(page)));
    }

    static Map<String, Object> track(long hoursAgo, String description) {
        // The time is a wall-clock time `hoursAgo` hours before now, in yyyy-MM-dd HH:mm:ss form.
        return Map.of("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - hoursAgo * 3600000)),
                "Description", description);
    }

    @Test
    public void trackingShowsTheRecordsWithTheirDayLabelsAndTheTimeSinceTheFirst() throws Exception {
        // Records at 74, 24 and 0 hours ago. The elapsed time from the first is 74 hours, shown
        // below as "3 days 2 hours".
        List<Map<String, Object>> records = List.of(track(74, "Order placed"), track(24, "Shipped"), track(0, "Out for delivery"));
        CartTest.state("orders").get(24).put("Track", records);
        BaseActivity page = open(242, "?OID=25");
        ListView list = list(page, R.id.logistic_list, 3);
        // Rows run newest first; row 0, from just now, is labelled with the `today` text.
        assertEquals(page.getString(R.string.today), CartTest.text(list.getAdapter().getView(0, null, list), R.id.content_text));
        View yesterday = list.getAdapter().getView(1, null, list);
        assertEquals("Shipped", CartTest.text(yesterday, R.id.level_icon));
        assertEquals(page.getString(R.string.yesterday), CartTest.text(yesterday, R.id.content_text));
        // Older records show their MM-dd date, taken as characters 5 to 9 of the time text.
        assertEquals(((String) records.get(0).get("Time")).substring(5, 10), CartTest.text(list.getAdapter().getView(2, null, list), R.id.content_text));
        assertEquals("3 days 2 hours", CartTest.text(page.findViewById(R.id.logistic_elapsed), R.id.logistic_elapsed));

        // Order 3 has not been shipped, so tracking it shows the server's refusal.
        open(242, "?OID=3");
        assertTrue(waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 20000));
        assertEquals("This order has not been shipped yet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
