/*
 * Exercises the user centre, which home row 4 opens, and the screens it leads to. The started and
 * next helpers take each launch from Robolectric's record of started activities and build the next
 * BaseActivity from its intent. Other test classes supply the helpers for starting, tapping rows,
 * adding orders and reading dialogs. Several tests change the static ServerConfig login string or
 * URL partway through, so that later requests are refused or fail.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import cn.weishequ.client2042837.view.WeShopPersonalCenterView;
import cn.weishequ.client2042837.view.WeShopUserInfoView;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.DensityUtils;
import unnamed.InnerItem;
import unnamed.ServerConfig;

/** The user centre from the home menu: its links, settings, pull gesture, homepage tabs and friend dynamics. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends AppTestBase {

    /** Waits for the next screen that the activity starts. */
    static IntentForResult started(android.app.Activity from) throws InterruptedException {
        // Waits until some launch has been recorded. The two calls after it take that same launch
        // from both the plain queue and the for-result queue, which keeps the queues in step so
        // the next call sees the next launch.
        assertTrue(waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 20000));
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Opens the next BaseActivity screen that the activity starts. */
    static BaseActivity next(android.app.Activity from) throws InterruptedException {
        // setup() runs the built activity through create, start and resume, so its views exist
        // before the test reads them.
        return Robolectric.buildActivity(BaseActivity.class, started(from).intent).setup().get();
    }

    static BaseActivity userCentre() throws InterruptedException {
        main m = StartupTest.start("Ldemo");
        // Row 4 of the home menu is the user centre, as StartupTest's first test shows.
        HomeMenuTest.tapRow(m, 4);
        return next(m);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aFilterButtonOpensTheOrdersInItsState() throws Exception {
        // Two orders are added so that the filtered list proves it keeps order 1 and leaves out
        // the other.
        OrderTest.addOrder(1, 0);
        OrderTest.addOrder(2, 2);
        BaseActivity centre = userCentre();
        centre.findViewById(R.id.user_centre_filter_3).performClick();
        BaseActivity orders = next(centre);
        // The third filter button passes its number to the orders screen as "FilterType=3".
        assertEquals("FilterType=3", orders.currentAction.actionParam);
        assertEquals(1L, ((unnamed.OrderInfo) OrderTest.list(orders, R.id.my_orders_list, 1).getAdapter().getItem(0)).id);
    }

    @Test
    public void theUserCentreShowsTheProfileAndOpensItsLinksSettingsAndHomepage() throws Exception {
        main m = StartupTest.start("Ldemo");
        HomeMenuTest.tapRow(m, 4);
        IntentForResult opened = started(m);
        assertEquals(60234, opened.requestCode); // so that the logout's 10099 reaches home
        BaseActivity centre = Robolectric.buildActivity(BaseActivity.class, opened.intent).setup().get();
        assertEquals("demo", text(centre.getWindow().getDecorView(), R.id.user_centre_name));
        // The avatar loads in the background, so the test polls for a drawable for up to 10 s.
        assertTrue(waitFor(() -> ((android.widget.ImageView) centre.findViewById(R.id.user_centre_avatar)).getDrawable() != null, 10000));
        assertEquals("My messages", text(centre.getWindow().getDecorView(), R.id.user_centre_link_1));
        assertEquals("Shopping cart", text(centre.getWindow().getDecorView(), R.id.user_centre_link_2));
        assertEquals("Shops", text(centre.getWindow().getDecorView(), R.id.user_centre_link_3));
        assertEquals("New arrivals", text(centre.getWindow().getDecorView(), R.id.user_centre_link_4));
        // started() removes each launch as it is checked, so each click is matched with the screen
        // that it opened.
        centre.findViewById(R.id.user_centre_link_4).performClick();
        assertEquals("New arrivals", ((ActionItem) started(centre).intent.getSerializableExtra("ActionItem")).title);
        centre.findViewById(R.id.user_centre_link_1).performClick();
        assertEquals(263, ((ActionItem) started(centre).intent.getSerializableExtra("ActionItem")).actionType);

        centre.findViewById(R.id.user_centre_settings).performClick();
        IntentForResult settings = started(centre);
        assertEquals(OptionListActivity.class.getName(), settings.intent.getComponent().getClassName());
        // Both lookups use a default opposite to the expected value, so they pass only if the
        // extras were set: HideAccount to false and isFromUserInfo to true.
        assertFalse(settings.intent.getBooleanExtra("HideAccount", true));
        assertTrue(settings.intent.getBooleanExtra("isFromUserInfo", false));

        centre.findViewById(R.id.user_centre_header).performClick();
        BaseActivity home = next(centre);
        assertEquals("&hpUid=1", home.currentAction.actionParam);
        // Child 1 of the sliding menu holds the page content, which here is the personal homepage
        // of the user id given in the parameter.
        assertTrue(home.slidingMenu.getChildAt(1) instanceof WeShopPersonalCenterView);

        // Settings returning 10099 makes the user centre pass the same code on as its own result
        // and finish.
        shadowOf(centre).receiveResult(settings.intent, 10099, new Intent().putExtra("isFromUserInfo", true));
        assertEquals(10099, shadowOf(centre).getResultCode());
        assertTrue(centre.isFinishing());
    }

    static ListView homeList(BaseActivity home) {
        // The homepage list is reached through the view's static accessor, because the list is not
        // exposed as a view id.
        return WeShopPersonalCenterView.getListView((WeShopPersonalCenterView) home.slidingMenu.getChildAt(1));
    }

    /** Scrolls to the last row, which loads the next page. */
    static void scrollToEnd(ListView list) {
        // Selecting the last row and then laying the list out at 480×800 makes it actually show
        // that row. Showing the last row is what starts the load of the next page.
        list.setSelection(list.getAdapter().getCount() - 1);
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void theHomepagesTabsPageThroughPostsAndPictures() throws Exception {
        ActionItem item = new ActionItem();
        item.actionType = 200009;
        item.actionParam = "&hpUid=1";
        BaseActivity home = MessageTest.open("Ldemo", item);
        ListView list = homeList(home);
        assertEquals(20, list.getAdapter().getCount());
        assertTrue(((TextView) list.getAdapter().getView(0, null, list)).getText().toString().startsWith("Day 24 at the teapot shop"));
        scrollToEnd(list);
        // The first page holds 20 posts and the next page 4 more, so the count must reach 24.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 24, 20000));

        // The tab bar is child 0 of the homepage view: tab 0 shows posts and tab 1 shows pictures.
        LinearLayout tabs = (LinearLayout) ((WeShopPersonalCenterView) home.slidingMenu.getChildAt(1)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // The pictures are grouped in rows of three, so 20 pictures make ceil(20 / 3) = 7 rows.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 7, 20000));
        assertEquals(3, ((LinearLayout) list.getAdapter().getView(0, null, list)).getChildCount());
        scrollToEnd(list);
        // the second page's groups reach the adapter with all their pictures (20 + 1 + 4 in rows of three)
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 9, 20000));
        tabs.getChildAt(0).performClick();
        // Going back to the posts tab shows the 24 posts already loaded at once, without waiting.
        assertEquals(24, list.getAdapter().getCount());
    }

    @Test
    public void aHomepagePageThatTheServerRefusesClosesItsProgress() throws Exception {
        BaseActivity home = MessageTest.open("Ldemo", MessageTest.action(200009, "&hpUid=1"));
        WeShopPersonalCenterView view = (WeShopPersonalCenterView) home.slidingMenu.getChildAt(1);
        // The login string is changed only after the homepage has opened, so just the next page
        // request is refused.
        ServerConfig.loginString = "Lunknown";
        scrollToEnd(homeList(home));
        // The progress dialog is already showing when the scroll returns, and it must close again
        // once the refusal arrives.
        assertTrue(WeShopPersonalCenterView.getProgressDialog(view).isShowing());
        assertTrue(waitFor(() -> !WeShopPersonalCenterView.getProgressDialog(view).isShowing(), 20000));
        ((LinearLayout) view.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(WeShopPersonalCenterView.getProgressDialog(view).isShowing());
        assertTrue(waitFor(() -> !WeShopPersonalCenterView.getProgressDialog(view).isShowing(), 20000));
    }

    @Test
    public void friendDynamicsShowEachKindOfRow() throws Exception {
        BaseActivity centre = userCentre();
        centre.findViewById(R.id.user_centre_dynamics).performClick();
        BaseActivity feed = next(centre);
        // The feed's list is child 0 of the LinearLayout placed in the sliding menu.
        ListView list = (ListView) ((LinearLayout) feed.slidingMenu.getChildAt(1)).getChildAt(0);
        assertEquals(5, list.getAdapter().getCount());
        View shelf = list.getAdapter().getView(0, null, list);
        assertEquals("alice", text(shelf, R.id.fd_name));
        assertEquals(View.VISIBLE, shelf.findViewById(R.id.fd_image_layout).getVisibility());
        // Pictures sit in nested rows, and the first row of this post holds two.
        assertEquals(2, ((LinearLayout) ((LinearLayout) shelf.findViewById(R.id.fd_images)).getChildAt(0)).getChildCount());
        View cups = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, cups.findViewById(R.id.fd_image_c).getVisibility());
        assertEquals(View.GONE, cups.findViewById(R.id.fd_image_d).getVisibility());
        View tea = list.getAdapter().getView(3, null, list);
        assertEquals("demo: Enjoy!", text(tea, R.id.fd_reply));
        View notice = list.getAdapter().getView(4, null, list);
        assertEquals("bob opened a shop", text(notice, R.id.fd_text));
        assertEquals(View.GONE, notice.findViewById(R.id.fd_content).getVisibility());
    }

    static void touch(View view, int action, float y) {
        long t = SystemClock.uptimeMillis();
        // The down time and event time are the same, and x is fixed at 10, so only the action and
        // y vary between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, y, 0));
    }

    @Test
    public void aLongPullShowsThePanelSlidesBackAndReloads() throws Exception {
        BaseActivity centre = userCentre();
        WeShopUserInfoView view = (WeShopUserInfoView) centre.slidingMenu.getChildAt(1);
        View scroll = centre.findViewById(R.id.user_centre_scroll);
        View content = WeShopUserInfoView.getContentView(view);
        // The content starts with a top margin of minus 150 dp, which keeps the panel above it out
        // of sight.
        int top = -DensityUtils.dipToPx(centre, 150);
        // a pull that a parent cancels slides back too
        touch(scroll, MotionEvent.ACTION_DOWN, 100);
        touch(scroll, MotionEvent.ACTION_MOVE, 200);
        // The margin follows half of the finger's travel. A pull of 100 px moves it 50 px, and the
        // later 300 px pull moves it 150 px.
        assertEquals(top + 50, ((LinearLayout.LayoutParams) content.getLayoutParams()).topMargin);
        touch(scroll, MotionEvent.ACTION_CANCEL, 200);
        // ACTION_CANCEL slides the content back to its starting margin, just as a release does.
        assertTrue(waitFor(() -> ((LinearLayout.LayoutParams) content.getLayoutParams()).topMargin == top, 5000));
        touch(scroll, MotionEvent.ACTION_DOWN, 100);
        touch(scroll, MotionEvent.ACTION_MOVE, 400);
        assertEquals(View.VISIBLE, WeShopUserInfoView.getPanelView(view).getVisibility());
        assertEquals(top + 150, ((LinearLayout.LayoutParams) content.getLayoutParams()).topMargin);
        touch(scroll, MotionEvent.ACTION_UP, 400);
        assertEquals(View.GONE, WeShopUserInfoView.getPanelView(view).getVisibility());
        assertTrue(waitFor(() -> ((LinearLayout.LayoutParams) content.getLayoutParams()).topMargin == top, 5000));
        // After the release the page reloads, and a new user-info view replaces the old one as
        // child 1.
        assertTrue(waitFor(() -> centre.slidingMenu.getChildCount() == 2 && centre.slidingMenu.getChildAt(1) instanceof WeShopUserInfoView, 20000));
        assertNotSame(view, centre.slidingMenu.getChildAt(1));
    }

    @Test
    public void theUserCentreShowsWhyItCannotOpen() throws Exception {
        main m = StartupTest.start("Ldemo");
        // The login string is changed after the home screen has loaded, so only the user centre's
        // own request is refused.
        ServerConfig.loginString = "Lunknown";
        HomeMenuTest.tapRow(m, 4);
        assertEquals("Please log in first", MessageTest.dialogMessage());
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        // Clearing the recorded dialogs makes the second tap's dialog the one that is read, not
        // the first one.
        org.robolectric.shadows.ShadowAlertDialog.reset();
        HomeMenuTest.tapRow(m, 4);
        String message = MessageTest.dialogMessage();
        // The URL is restored before asserting, so the dispatch later in this test reaches the
        // server.
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
        assertEquals(m.getString(R.string.msg_unknown_error), message);
        // Neither failed tap started a screen.
        assertEquals(null, shadowOf(m).getNextStartedActivity());

        ServerConfig.loginString = "Ldemo";
        ActionItem home = new ActionItem();
        home.actionType = 200009;
        home.actionParam = "&hpUid=99";
        // Dispatching the homepage action directly with an unknown user id makes the server reply
        // with its "No such user" message.
        ActionDispatcher.dispatch(m, home, (InnerItem) null);
        assertEquals("No such user", MessageTest.dialogMessage());
    }
}
