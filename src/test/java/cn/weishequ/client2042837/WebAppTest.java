/*
 * Tests the post detail page with its comment lists, the in-app browser, HtmlModeActivity and
 * PhoneGap. The pages are opened, found, tapped and checked through the static helpers imported
 * from ContentPageTest. Each test opens one screen with an action type, a number and a URL or
 * parameter. It then waits for the server's data and drives the screen's buttons and touch events.
 */
package cn.weishequ.client2042837;

import static cn.weishequ.client2042837.ContentPageTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.weishequ.client2042837.view.InnerWebView;
import cn.weishequ.client2042837.view.WeiboDetailPageView;
import unnamed.ServerConfig;

/** A post with its lists, the in-app browser, HTML mode and the PhoneGap web app. */
@RunWith(RobolectricTestRunner.class)
public class WebAppTest extends AppTestBase {

    static String row(ListView list, int i) {
        // The rows of these lists are plain TextViews, so the row view itself holds the text.
        return ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
    }

    @Test
    public void aPostShowsItsHtmlAndItsListsGrowPageByPage() throws Exception {
        BaseActivity a = open(BaseActivity.class, 31, 301, "");
        WeiboDetailPageView v = page(a, WeiboDetailPageView.class);
        ListView list = WeiboDetailPageView.getListView(v);
        // The first page shows two comments followed by a "Load more" row, which makes three
        // entries.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3, 20000));
        assertEquals("Ann: Lovely!", row(list, 0));
        assertEquals("Load more", row(list, 2));
        ViewGroup body = (ViewGroup) list.getParent();
        assertTrue(html((WebView) body.getChildAt(0)).contains("Spring is here"));
        // Clicking the "Load more" row at position 2 appends the next page, whose last comment is
        // "Cid: Next week.".
        list.performItemClick(null, 2, 0);
        assertTrue(waitFor(() -> row(list, list.getAdapter().getCount() - 1).equals("Cid: Next week."), 20000));
        ((ViewGroup) body.getChildAt(1)).getChildAt(1).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1 && row(list, 0).equals("Dee: Passing it on."), 20000));

        // The test waits for the loading dialog to close before the URL is broken, so the reload
        // below starts afresh.
        assertTrue(waitFor(() -> !WeiboDetailPageView.getLoadingDialog(v).isShowing(), 20000));
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        // Delivering a result for request code 60234 makes the page reload. With the server
        // unreachable, the reload shows the load_error dialog.
        shadowOf(a).callOnActivityResult(60234, 0, null);
        AlertDialog error = alert();
        assertEquals(a.getString(R.string.load_error), shadowOf(error).getMessage().toString());
        ServerConfig.serverUrl = url("");
        press(error, DialogInterface.BUTTON_POSITIVE);
        // After the retry, the list must be back on the view's own adapter with its first page of
        // three rows, not the other list that was shown before.
        assertTrue(waitFor(() -> list.getAdapter() == WeiboDetailPageView.getListAdapter(v) && list.getAdapter().getCount() == 3, 20000));
    }

    @Test
    public void theInAppBrowserLoadsThePageAndItsButtonsUploadsAndDownloadsWork() throws Exception {
        BaseActivity a = open(BaseActivity.class, 32, 0, url("/about.html"));
        InnerWebView v = page(a, InnerWebView.class);
        assertEquals(url("/about.html"), shadowOf(v.webView).getLastLoadedUrl());
        tap(v.webView);
        assertEquals(View.VISIBLE, v.goback.getVisibility());
        tap(v.menu);
        assertEquals(View.VISIBLE, v.toolbar.getVisibility());
        // With canGoBack set to true, the back button goes back in the page once and does not
        // close the screen.
        shadowOf(v.webView).setCanGoBack(true);
        a.findViewById(R.id.web_back).performClick();
        assertEquals(1, shadowOf(v.webView).getGoBackInvocations());
        assertEquals("content://photos/1", choose(v.webView, a));
        assertEquals(url("/files/menu.pdf"), download(v.webView, a));
    }

    @Test
    public void htmlModeShowsItsSplashThenThePageWithBarsAndFloatingButtons() throws Exception {
        HtmlModeActivity h = open(HtmlModeActivity.class, 33, 0, url("/about.html"));
        assertEquals(url("/about.html"), shadowOf(h.webView).getLastLoadedUrl());
        assertTrue(waitFor(() -> ((ImageView) h.findViewById(R.id.html_splash_icon)).getDrawable() != null, 20000));
        // The splash hides by itself within 10 s after its icon has loaded.
        assertTrue(waitFor(() -> h.findViewById(R.id.html_splash).getVisibility() == View.GONE, 10000));
        tap(h.webView);
        assertEquals(View.GONE, h.findViewById(R.id.html_overlay).getVisibility());
        assertEquals(View.VISIBLE, h.findViewById(R.id.html_top_bar).getVisibility());
        tap(h.findViewById(R.id.html_back_float));
        AlertDialog exit = alert();
        assertEquals(h.getString(R.string.exit_question), shadowOf(exit).getMessage().toString());
        // Pressing the negative button keeps the activity open, so the test can go on with the
        // floating buttons.
        press(exit, DialogInterface.BUTTON_NEGATIVE);
        View toggle = h.findViewById(R.id.html_toggle_float);
        // The toggle is dragged 100 px upwards, from y 105 to y 5. The drag leaves the toolbar
        // hidden, and only the plain tap after it shows the toolbar.
        for (int[] e : new int[][] { { MotionEvent.ACTION_DOWN, 105 }, { MotionEvent.ACTION_MOVE, 5 }, { MotionEvent.ACTION_UP, 5 } })
            toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 5, e[1], 0));
        assertEquals(View.GONE, h.findViewById(R.id.html_toolbar).getVisibility());
        tap(toggle);
        assertEquals(View.VISIBLE, h.findViewById(R.id.html_toolbar).getVisibility());
        assertEquals(View.GONE, h.findViewById(R.id.html_back_float).getVisibility());
        assertEquals("content://photos/1", choose(h.webView, h));
    }

    @Test
    @Config(qualifiers = "w107dp-mdpi") // 60 % of the screen is 64 px, the placeholder picture's own width
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // scaling to the same size gives the same bitmap, as on a device
    public void htmlModesSplashIconAlreadyAtItsShownWidthStaysDrawable() throws Exception {
        HtmlModeActivity h = open(HtmlModeActivity.class, 33, 0, url("/about.html"));
        ImageView icon = (ImageView) h.findViewById(R.id.html_splash_icon);
        assertTrue(waitFor(() -> icon.getDrawable() != null, 20000));
        assertEquals(64, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        assertFalse(((BitmapDrawable) icon.getDrawable()).getBitmap().isRecycled());
    }

    @Test
    public void phoneGapShowsItsSplashThenTheWebAppOfTheUrlExtra() throws Exception {
        PhoneGap g = open(PhoneGap.class, 34, 0, url("/app/index.html"));
        // The splash image view is created in the background, so both the view and its drawable
        // are checked for null.
        assertTrue(waitFor(() -> PhoneGap.getSplashImage(g) != null && PhoneGap.getSplashImage(g).getDrawable() != null, 20000));
        tap(PhoneGap.getSplashLayout(g));
        // After the splash is tapped, the app view must load the URL passed in the extra.
        assertTrue(waitFor(() -> PhoneGap.getAppView(g) != null && url("/app/index.html").equals(shadowOf(PhoneGap.getAppView(g)).getLastLoadedUrl()), 20000));
        assertEquals(View.GONE, PhoneGap.getSplashLayout(g).getVisibility());
    }
}
