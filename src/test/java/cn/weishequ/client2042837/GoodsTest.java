/*
 * Exercises the goods detail page (pictures, price, cart count, buying, favourites, comments and
 * sharing) and the shop home it links to, against the test server, logged in as "Ldemo" before
 * each test. open dispatches an action type and parameter from a "Shops" host screen, and next
 * builds whatever screen was started for result. goods waits until the detail page has its data
 * and its start tasks have finished, so that the tests act on a settled page. page takes the last
 * child of the base content view, and message waits for a dialog that is not the LoadingDialog.
 * The tests seed or read the server's "cart", "goodsFavs" and "goodsComments" state and compare it
 * with what the page shows.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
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
import org.robolectric.shadows.ShadowDialog;

import cn.weishequ.client2042837.view.CommodityDetailPageView;
import cn.weishequ.client2042837.view.WeShopDetailPageView;
import cn.weishequ.client2042837.view.WeShopShopHomeView;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.LoadingDialog;
import unnamed.ServerConfig;

/** Goods detail page (pictures, price, buy, cart count, favourites, comments, share) and shop home. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest extends AppTestBase {

    @Before
    public void logIn() {
        ServerConfig.loginString = "Ldemo";
    }

    /** Dispatches an action from a host screen and opens the screen that it starts. */
    static BaseActivity open(int type, String param) throws Exception {
        // The host is a screen opened for the "Shops" item, and dispatching from it starts the
        // target screen for result.
        BaseActivity host = BaseActivityTest.open(BaseActivityTest.item("Shops"), null);
        ActionItem item = new ActionItem();
        item.actionType = type;
        item.actionParam = param;
        ActionDispatcher.dispatch(host, item, null);
        return next(host);
    }

    /** The screen that an activity started (for result), once the open task has started it. */
    static BaseActivity next(Activity from) throws Exception {
        // The screen may be started later from a background task, so this polls for the intent
        // before taking it. setup() then runs create, start and resume.
        assertTrue(waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null, 10000));
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
    }

    static WeShopDetailPageView goods(int id) throws Exception {
        // Type 221 opens the detail page; for example, id 1 gives "&ItemId=1".
        BaseActivity a = open(221, "&ItemId=" + id);
        WeShopDetailPageView page = (WeShopDetailPageView) page(a);
        assertTrue(waitFor(() -> WeShopDetailPageView.getPageData(page) != null, 10000));
        // The page's start tasks (cart count, shared data) end before the test goes on.
        assertTrue(waitFor(() -> done(WeShopDetailPageView.getCartCountTask(page)) && done(WeShopDetailPageView.getDataLoadTask(page)), 10000));
        return page;
    }

    static boolean done(android.os.AsyncTask task) {
        // A task that was never created counts as done, as does one whose status is FINISHED.
        return task == null || task.getStatus() == android.os.AsyncTask.Status.FINISHED;
    }

    static View page(BaseActivity a) {
        ViewGroup content = (ViewGroup) a.findViewById(R.id.base_content);
        // The page is taken to be the last child of base_content, so any view added after the page
        // would be returned instead.
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The message of the dialog that the page shows (not its progress dialog). */
    static String message() throws Exception {
        // LoadingDialog is excluded because pages show it while they work; the next other dialog's
        // message is returned.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof LoadingDialog), 10000));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theGoodsPageShowsPicturesPriceCommentsAndTheCartCount() throws Exception {
        // Seeds the cart of "Ldemo" with 2 of goods 2 and 3 of goods 3, so the page's cart count
        // must read 2 + 3 = 5.
        List<Map<String, Object>> lines = new ArrayList<>();
        lines.add(new HashMap<>(Map.of("GoodsID", 2L, "Num", 2)));
        lines.add(new HashMap<>(Map.of("GoodsID", 3L, "Num", 3)));
        server.<Map<String, Object>>state("cart", HashMap::new).put("Ldemo", lines);
        WeShopDetailPageView page = goods(1);
        assertEquals("Green tea", text(page, R.id.detail_title));
        // Goods 1 has two pictures, and tapping them opens a screen that holds both.
        assertEquals(2, WeShopDetailPageView.getPictureGallery(page).getAdapter().getCount());
        page.findViewById(R.id.detail_pictures).performClick();
        Intent shown = shadowOf(WeShopDetailPageView.getHostActivity(page)).getNextStartedActivity();
        BaseActivity pictures = Robolectric.buildActivity(BaseActivity.class, shown).setup().get();
        assertEquals(2, ((ViewGroup) ((ViewGroup) page(pictures)).getChildAt(0)).getChildCount());
        assertEquals("¥12.50", text(page, R.id.detail_price));
        ((ViewGroup) WeShopDetailPageView.getQuantityPicker(page)).getChildAt(2).performClick();
        assertEquals("¥25.00", text(page, R.id.detail_price));
        assertEquals(2, WeShopDetailPageView.getCommentListView(page).getAdapter().getCount());
        assertTrue(waitFor(() -> "5".equals(text(page, R.id.detail_cart_count)), 10000));

        // Expanding unfolds the page. Tab 1 then shows the favourite panel and hides the comment
        // list's parent.
        page.findViewById(R.id.detail_expand).performClick();
        assertTrue(waitFor(() -> !WeShopDetailPageView.isFolded(page), 5000));
        page.findViewById(R.id.detail_tab1).performClick();
        assertEquals(View.VISIBLE, WeShopDetailPageView.getFavoritePanel(page).getVisibility());
        assertEquals(View.GONE, ((View) WeShopDetailPageView.getCommentListView(page).getParent()).getVisibility());
    }

    @Test
    public void buyDispatchesTheServersBuyActionAfterTheLoginCheck() throws Exception {
        WeShopDetailPageView page = goods(2);
        // With an empty login string, buy stops before the confirm step, so no LoadingDialog
        // appears. Once logged in, buy shows one until the server answers.
        ServerConfig.loginString = "";
        page.findViewById(R.id.detail_buy).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        ServerConfig.loginString = "Ldemo";
        page.findViewById(R.id.detail_buy).performClick();
        android.app.Dialog confirming = ShadowDialog.getLatestDialog();
        assertTrue(confirming instanceof LoadingDialog);
        assertTrue(waitFor(() -> !confirming.isShowing(), 10000));
    }

    static int favourites(long goods) {
        // Returns the number of users the server lists as favouring the goods; it throws a
        // NullPointerException if the goods has no entry.
        return server.<Map<Long, List<String>>>state("goodsFavs", HashMap::new).get(goods).size();
    }

    @Test
    public void favouriteAndUnfavouriteFollowTheServerAndAFavouritesAvatarOpensTheHomepage() throws Exception {
        WeShopDetailPageView page = goods(1);
        // Goods 1 starts with 2 favourites. Each press toggles the favourite, and the page count,
        // the grid and the server list move together from 2 to 3 and back.
        assertEquals("2", text(page, R.id.detail_favorite_count));
        page.findViewById(R.id.detail_favorite).performClick();
        assertTrue(waitFor(() -> text(page, R.id.detail_favorite_count).equals("3"), 10000));
        GridView grid = WeShopDetailPageView.getFavoriteGrid(page);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(3, favourites(1));
        page.findViewById(R.id.detail_favorite).performClick();
        assertTrue(waitFor(() -> text(page, R.id.detail_favorite_count).equals("2"), 10000));
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(2, favourites(1));
        grid.getAdapter().getView(0, null, grid).performClick(); // bob's avatar opens his homepage
        // bob's homepage lists 2 entries.
        assertEquals(2, UserCentreTest.homeList(next(WeShopDetailPageView.getHostActivity(page))).getAdapter().getCount());
    }

    static void send(WeShopDetailPageView page, String text) {
        WeShopDetailPageView.getCommentInput(page).setText(text);
        page.findViewById(R.id.detail_send).performClick();
    }

    @Test
    public void commentReplyAndDeleteOnesOwnComment() throws Exception {
        WeShopDetailPageView page = goods(3);
        ListView list = WeShopDetailPageView.getCommentListView(page);
        // Goods 3 has no comments, so the list is hidden until one is posted.
        assertEquals(View.GONE, list.getVisibility());
        // An empty comment is refused with a dialog.
        send(page, "");
        assertEquals("Please write a comment", message());
        send(page, "Nice cup");
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 10000));
        assertEquals(View.GONE, WeShopDetailPageView.getEmptyLayout(page).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Nice cup", text(row, R.id.xcsj));
        // The row's reply control fills the input with "@demo:" for that comment's author.
        row.findViewById(R.id.sl).performClick();
        assertEquals("@demo:", WeShopDetailPageView.getCommentInput(page).getText().toString());
        send(page, "@demo: and a nice saucer");
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2, 10000));
        // The server now holds 5 comments in all, so 3 belong to other goods, which is the count
        // left after both deletes.
        assertEquals(5, server.<List<?>>state("goodsComments", ArrayList::new).size());

        // Row 0 is the newest of the user's own comments. Deleting both hides the list again and
        // shows the empty layout.
        list.getAdapter().getView(0, null, list).findViewById(R.id.hd).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1, 10000));
        list.getAdapter().getView(0, null, list).findViewById(R.id.hd).performClick();
        assertTrue(waitFor(() -> list.getVisibility() == View.GONE, 10000));
        assertEquals(View.VISIBLE, WeShopDetailPageView.getEmptyLayout(page).getVisibility());
        assertEquals(3, server.<List<?>>state("goodsComments", ArrayList::new).size());
    }

    @Test
    public void deletingAnotherUsersCommentShowsTheServersRefusal() throws Exception {
        WeShopDetailPageView page = goods(1);
        ListView list = WeShopDetailPageView.getCommentListView(page);
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 of goods 1 belongs to another user, so its delete control is hidden. A click still
        // reaches the server, which refuses, and both rows stay.
        assertEquals(View.GONE, row.findViewById(R.id.hd).getVisibility());
        row.findViewById(R.id.hd).performClick();
        assertEquals("Only your own comments can be deleted", message());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void allCommentsAndShareAreOpenedFromThePage() throws Exception {
        WeShopDetailPageView page = goods(1);
        BaseActivity a = WeShopDetailPageView.getHostActivity(page);
        page.findViewById(R.id.detail_share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        // Share starts ShareActivity with the goods title and its picture address.
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("Green tea", share.getStringExtra("Title"));
        assertTrue(share.getStringExtra("ImageURL").endsWith("/images/goods_1a.png"));
        page.findViewById(R.id.detail_all_comments).performClick();
        // All comments opens a screen for action type 223.
        assertEquals(223, ((ActionItem) next(a).getIntent().getSerializableExtra("ActionItem")).actionType);
    }

    @Test
    public void theGoodsPageOpensItsShopWhoseCategoriesLoadTheirGoods() throws Exception {
        WeShopDetailPageView page = goods(1);
        // Action 1 opens the shop of goods 1, "Tea house", whose goods list starts with 3 rows.
        page.findViewById(R.id.detail_action1).performClick();
        WeShopShopHomeView home = (WeShopShopHomeView) page(next(WeShopDetailPageView.getHostActivity(page)));
        assertEquals("Tea house", WeShopShopHomeView.getTitleTextView(home).getText().toString());
        ViewGroup content = (ViewGroup) home.getChildAt(1);
        ListView goods = (ListView) content.getChildAt(0);
        assertEquals(3, goods.getAdapter().getCount());
        ((ViewGroup) home.getChildAt(0)).getChildAt(0).performClick();
        // The first control of the top bar shows the category panel.
        ExpandableListView groups = (ExpandableListView) home.findViewById(R.id.panel_scrollview);
        assertEquals(View.VISIBLE, groups.getVisibility());
        // header 0, Teas 1 (expanded: Green teas 2, Black teas 3), Tea ware 4
        groups.performItemClick(groups.getAdapter().getView(4, null, groups), 4, 4);
        // Choosing "Tea ware" leaves one goods, shown with its price as "Tea cup  8.00".
        assertTrue(waitFor(() -> goods.getAdapter().getCount() == 1, 10000));
        assertEquals("Tea cup  8.00", text(goods.getAdapter().getView(0, null, goods), R.id.textview));
        // Row 2, "Green teas", puts green tea first, and the header row brings all 3 goods back.
        groups.getAdapter().getView(2, null, groups).performClick();
        assertTrue(waitFor(() -> text(goods.getAdapter().getView(0, null, goods), R.id.textview).startsWith("Green tea"), 10000));
        groups.getAdapter().getView(0, null, groups).performClick();
        assertTrue(waitFor(() -> goods.getAdapter().getCount() == 3, 10000));
        // Item 1 of the goods list opens goods 2.
        goods.performItemClick(null, 1, 1);
        assertEquals("&ItemId=2", next((Activity) home.getContext()).currentAction.actionParam);
    }

    @Test
    public void aCommodityShowsRelatedOnesAndOffersARetryWhenItFails() throws Exception {
        // Type 225 opens the commodity page, which is filled once its views arrive: the title is
        // the first child and the related grid the last.
        BaseActivity a = open(225, "&ItemId=1");
        assertTrue(waitFor(() -> page(a) instanceof CommodityDetailPageView && ((ViewGroup) page(a)).getChildCount() > 0, 10000));
        ViewGroup commodity = (ViewGroup) page(a);
        assertEquals("Green tea", ((TextView) commodity.getChildAt(0)).getText().toString());
        GridView related = (GridView) commodity.getChildAt(commodity.getChildCount() - 1);
        assertEquals(2, related.getAdapter().getCount());
        related.getAdapter().getView(0, null, related).performClick();
        assertEquals("&ItemId=2", ((ActionItem) next(a).getIntent().getSerializableExtra("ActionItem")).actionParam);

        // Goods 99 does not exist. The error dialog offers a single item, and choosing it replaces
        // the dialog with a new one while the page stays empty.
        BaseActivity missing = open(225, "&ItemId=99");
        AlertDialog error = StartupTest.waitForDialog();
        assertEquals(1, error.getListView().getCount());
        shadowOf(error).clickOnItem(0);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != error, 10000));
        assertEquals(0, ((ViewGroup) page(missing)).getChildCount());
    }
}
