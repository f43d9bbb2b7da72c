/*
 * Drives the goods comment and review lists against the test server held by AppTestBase, with
 * every test logged in as "Ldemo". The helpers open a list page through GoodsTest.open with an
 * action type and a goods id, wait until the list result has arrived, and then build rows straight
 * from the ListView adapter. Text is posted by filling the comment input and clicking the button
 * beside it. The tests seed or read the server's "goodsComments" list, so what a page shows can be
 * checked against what the server stored. In these tests type 223 serves the full comment list and
 * type 222 the reviews.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.weishequ.client2042837.view.WeShopCommentListView;
import cn.weishequ.client2042837.view.WeShopEvaluationView;
import unnamed.CommentRefreshLoader;
import unnamed.ServerConfig;

/** The comment and review lists of a goods: pages, post, reply, delete, "useful", thumb-up. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends AppTestBase {

    @Before
    public void logIn() {
        // Each test starts logged in, which the posting, marking and deleting steps rely on.
        ServerConfig.loginString = "Ldemo";
    }

    static List<Map<String, Object>> comments() {
        // Returns the server's stored comments for all goods, created empty the first time.
        // Seeding code locks on this same list object while it adds rows.
        return server.state("goodsComments", ArrayList::new);
    }

    static WeShopCommentListView list(int type, int goods) throws Exception {
        // The goods and shop are selected through the action parameter; for example, goods 2 gives
        // "&ItemId=2&ShopId=1".
        WeShopCommentListView v = (WeShopCommentListView) GoodsTest.page(GoodsTest.open(type, "&ItemId=" + goods + "&ShopId=1"));
        // The page fills its list result asynchronously, and the assertion fails the test if
        // nothing arrives within 10 seconds.
        assertTrue(waitFor(() -> WeShopCommentListView.getListResult(v) != null, 10000));
        // The condition never holds, so this only lets the 200 ms run out, giving the adapter time
        // to take the loaded rows before callers count them.
        waitFor(() -> false, 200);
        return v;
    }

    static View row(WeShopCommentListView v, int i) {
        ListView list = WeShopCommentListView.getListView(v);
        // Builds a new row view for position i from the adapter instead of reading an on-screen
        // child, so rows that are scrolled off can still be checked and clicked.
        return list.getAdapter().getView(i, null, list);
    }

    static void send(WeShopCommentListView v, String text) throws Exception {
        // The send button is taken as the second child of the input's parent, so this helper
        // depends on that layout order.
        WeShopCommentListView.getCommentInput(v).setText(text);
        ((android.view.ViewGroup) WeShopCommentListView.getCommentInput(v).getParent()).getChildAt(1).performClick();
    }

    @Test
    public void allCommentsComeTwentyAPageAndARowScrolledOffIsDeleted() throws Exception {
        List<Map<String, Object>> comments = comments();
        synchronized (comments) {
            // Seeds 24 comments for goods 2 with ids 100 to 123; only the last one, id 123, is
            // written by "demo", and all the others by "bob".
            for (long i = 0; i < 24; i++)
                comments.add(new HashMap<>(Map.of("ID", 100 + i, "GoodsID", 2L, "Author", i == 23 ? "demo" : "bob", "Content", "Comment " + i,
                        "Time", "today", "Review", false, "Pics", List.of(), "Approval", 0L)));
        }
        WeShopCommentListView v = list(223, 2);
        ListView list = WeShopCommentListView.getListView(v);
        // The first page holds 20 of the 24 rows.
        assertEquals(20, list.getAdapter().getCount());
        // Selecting the last loaded row makes the list fetch the next page, which brings in the 4
        // remaining rows (20 + 4 = 24).
        list.setSelection(19);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 24, 10000));
        assertTrue(WeShopCommentListView.getListView(v).noMoreData);
        // The delete control of row 0 removes that comment, so the count drops from 24 to 23.
        row(v, 0).findViewById(R.id.count_text_229).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 23, 10000));
    }

    @Test
    public void aRefreshAfterAFailedFirstLoadShowsTheReviews() throws Exception {
        // Port 1 on localhost refuses the connection, so the first load fails and an alert is
        // shown.
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        WeShopCommentListView v = (WeShopCommentListView) GoodsTest.page(GoodsTest.open(222, "&ItemId=1&ShopId=1"));
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        // Points back at the running test server before the refresh is started on its own thread.
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
        new Thread(new CommentRefreshLoader(v)).start();
        assertTrue(waitFor(() -> WeShopCommentListView.getListView(v).getAdapter().getCount() > 0, 10000));
        assertEquals("Arrived quickly, well packed", GoodsTest.text(row(v, 0), R.id.content_text));
    }

    @Test
    public void aReplyIsPostedAndOnesOwnCommentDeleted() throws Exception {
        WeShopCommentListView v = list(223, 1);
        ListView list = WeShopCommentListView.getListView(v);
        // Goods 1 starts with two comments.
        assertEquals(2, list.getAdapter().getCount());
        // The tag layout, which marks a review as useful in the review list, is hidden in this
        // comment list.
        assertEquals(View.GONE, row(v, 0).findViewById(R.id.tag_layout).getVisibility());
        // Tapping the author's photo starts a reply by filling the input with "@bob:".
        row(v, 0).findViewById(R.id.photo_icon).performClick();
        assertEquals("@bob:", WeShopCommentListView.getCommentInput(v).getText().toString());
        send(v, "@bob: agreed");
        // The reply appears as row 0 and is stored exactly once on the server.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 3, 10000));
        assertEquals("@bob: agreed", GoodsTest.text(row(v, 0), R.id.content_text));
        assertEquals(1, comments().stream().filter(c -> c.get("Content").equals("@bob: agreed")).count());

        // The user's own reply at row 0 can be deleted. The remaining row 1 offers no delete
        // control.
        row(v, 0).findViewById(R.id.count_text_229).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2, 10000));
        assertEquals(View.GONE, row(v, 1).findViewById(R.id.count_text_229).getVisibility());
    }

    @Test
    public void aReviewIsMarkedUsefulOnceAndTheGoodsThumbedUp() throws Exception {
        // Type 222 opens the reviews of goods 1, and row 0 is the server's first review.
        WeShopCommentListView v = list(222, 1);
        View review = row(v, 0);
        assertEquals("Arrived quickly, well packed", GoodsTest.text(review, R.id.content_text));
        String label = v.getContext().getString(R.string.approve_label);
        // The date field of a review shows the approval label followed by the count, starting at
        // "<label> 0".
        assertEquals(label + " 0", GoodsTest.text(review, R.id.date_text));
        // The first "useful" mark raises the count to 1. A second mark is refused with a toast, so
        // it is not counted twice.
        review.findViewById(R.id.tag_layout).performClick();
        assertTrue(waitFor(() -> GoodsTest.text(review, R.id.date_text).equals(label + " 1"), 10000));
        review.findViewById(R.id.tag_layout).performClick();
        assertTrue(waitFor(() -> "You have marked this review already".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // The thumb icon toggles the goods' thumb-up state, first on and then off, each after the
        // server answers.
        WeShopCommentListView.getThumbIcon(v).performClick();
        assertTrue(waitFor(() -> WeShopCommentListView.isThumbUp(v), 10000));
        WeShopCommentListView.getThumbIcon(v).performClick();
        assertTrue(waitFor(() -> !WeShopCommentListView.isThumbUp(v), 10000));

        // With no active network the mark is not sent, so no progress dialog is showing.
        shadowOf((ConnectivityManager) v.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        review.findViewById(R.id.tag_layout).performClick();
        assertFalse(WeShopCommentListView.getProgressDialog(v).isShowing());
    }

    @Test
    public void aReceivedOrdersSecondLineIsEvaluatedWithAPhotoAndItsGoodsShowsTheReview() throws Exception {
        // Puts an 8x8 PNG into the pictures "Camera" folder so that the picker has one image to
        // offer.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Camera");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "cup.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OrderTest.addOrder(7, 3).put("Goods", List.of(Map.of("GoodsID", 1L, "Num", 1), Map.of("GoodsID", 2L, "Num", 1)));
        BaseActivity detail = GoodsTest.open(241, "7");
        ListView lines = OrderTest.list(detail, R.id.order_detail_list, 3);
        lines.getAdapter().getView(1, null, lines).findViewById(R.id.first_button).performClick();
        BaseActivity a = GoodsTest.next(detail);
        WeShopEvaluationView v = (WeShopEvaluationView) GoodsTest.page(a);
        // Submitting without text is refused before anything is sent.
        v.findViewById(R.id.evaluation_submit).performClick();
        assertEquals("Please write a comment", GoodsTest.message());

        v.findViewById(R.id.evaluation_pick).performClick();
        BaseActivity picker = GoodsTest.next(a);
        ViewGroup pick = (ViewGroup) GoodsTest.page(picker);
        ((ListView) pick.getChildAt(0)).setItemChecked(0, true);
        pick.getChildAt(1).performClick();
        shadowOf(a).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picked picture is uploaded, and the photo grid then counts 2 cells for that one
        // upload.
        assertTrue(waitFor(() -> WeShopEvaluationView.getUploadedPics(v).size() == 1, 10000));
        assertEquals(2, WeShopEvaluationView.getPhotoGrid(v).getAdapter().getCount());
        WeShopEvaluationView.getEvaluationInput(v).setText("Lovely cup");
        v.findViewById(R.id.evaluation_submit).performClick();
        // A successful submit finishes the screen with result code 60235.
        assertTrue(waitFor(a::isFinishing, 10000));
        assertEquals(60235, shadowOf(a).getResultCode());

        // Reopening the reviews of goods 2 shows the new review first, with its one picture.
        WeShopCommentListView reviews = list(222, 2);
        assertEquals("Lovely cup", GoodsTest.text(row(reviews, 0), R.id.content_text));
        assertEquals(1, ((ViewGroup) row(reviews, 0).findViewById(R.id.picture_view)).getChildCount());
    }
}
