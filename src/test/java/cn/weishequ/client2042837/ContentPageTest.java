/*
 * Tests the screens that show server content pages in a WebView: the HTML loaded, link handling,
 * back and forward history, the toolbar, reading options, file choosing, JavaScript alerts,
 * downloads and load failures. Screens are started by dispatching an ActionItem from the home
 * screen and then building the started intent with Robolectric. The loaded HTML is read from the
 * WebView's shadow, and the helpers poll until a text shows and the view's loading flag is clear.
 * The dialog helpers wait for, or press, buttons and then idle the main looper so that the click
 * handlers have run before the assertions.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.weishequ.client2042837.view.ContentShowView;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;
import unnamed.ServerConfig;

/** Content pages: the server's HTML, its links, history, toolbar, reading options, uploads, alerts and downloads. */
@RunWith(RobolectricTestRunner.class)
public class ContentPageTest extends AppTestBase {

    static String url(String path) {
        return "http://127.0.0.1:" + port + path;
    }

    /** Dispatches an action from the home screen, as home rows and page links do; returns the screen it starts. */
    static <T extends Activity> T open(Class<T> screen, int type, int actionId, String pageUrl) throws Exception {
        // Starts the home screen logged in, so the dispatch has a host activity.
        main m = StartupTest.start("Ldemo");
        ActionItem item = new ActionItem();
        item.actionType = type;
        item.actionId = actionId;
        item.pageUrl = pageUrl;
        item.iconUrl = url("/images/app.png");
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        // Under Robolectric the dispatch only records the started intent, so the target screen is
        // built and set up from that intent here.
        return Robolectric.buildActivity(screen, shadowOf(m).getNextStartedActivity()).setup().get();
    }

    /** The page view that the screen put in for its action type. */
    static <T extends View> T page(BaseActivity a, Class<T> type) {
        // The page view is the second child of the sliding menu. The cast throws
        // ClassCastException if the screen put in a view of another type.
        return type.cast(a.slidingMenu.getChildAt(1));
    }

    static String html(WebView webView) {
        // Returns "" before any loadDataWithBaseURL call, so callers can test the contents without
        // a null check.
        return String.valueOf(shadowOf(webView).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    static boolean shows(ContentShowView v, String text) throws InterruptedException {
        // Requiring the loading flag to be clear as well keeps a test from acting while a reload
        // is still running over earlier HTML.
        return waitFor(() -> html(v.webView).contains(text) && !v.loading, 20000);
    }

    /** Waits for a dialog other than the loading one. */
    static AlertDialog alert() throws InterruptedException {
        // ProgressDialog is excluded because the page shows one while it loads.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 20000));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a dialog button; the dialog acts on it through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View v) {
        // A down event and an up event 50 ms apart at (5, 5) go through the view's touch handling
        // as a real tap would, unlike performClick.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** A web form of the page asks for a file; the screen's chooser answers with one. Returns what the form got. */
    static String choose(WebView webView, Activity a) {
        // The one-element array lets the lambda store the chosen Uris, since a lambda cannot
        // assign a local variable.
        Uri[][] chosen = new Uri[1][];
        // The params ask for a single image with no capture. The screen answers by starting a
        // chooser for result, which is taken below.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> chosen[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] { "image/*" }; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photos/1")));
        // If the callback never ran, chosen[0] is still null and this line throws.
        return chosen[0][0].toString();
    }

    /** The page starts a download: refused first, then confirmed. Returns the url that the confirmation opened. */
    static String download(WebView webView, Activity a) {
        shadowOf(a).clearNextStartedActivities();
        // The first pass presses negative, and the check at the start of the second pass proves
        // that nothing was started. The second pass presses positive, which must start an activity
        // for the file.
        for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
            assertEquals(null, shadowOf(a).getNextStartedActivity());
            shadowOf(webView).getDownloadListener().onDownloadStart(url("/files/menu.pdf"), "", "", "application/pdf", 10);
            press(ShadowAlertDialog.getLatestAlertDialog(), button);
        }
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    @Test
    public void theHomeMenusPageFollowsLinksWalksItsHistoryAndSwapsItsButtons() throws Exception {
        main m = StartupTest.start("Ldemo");
        // Row 2 of the home menu opens this content page.
        HomeMenuTest.tapRow(m, 2);
        BaseActivity a = Robolectric.buildActivity(BaseActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        ContentShowView v = page(a, ContentShowView.class);
        // The page's HTML caps the image width at the screen width in pixels.
        assertTrue(shows(v, "<img style='max-width:" + v.screenwidth + "px'"));
        TextView title = (TextView) a.findViewById(R.id.base_title);
        assertEquals("About us", title.getText().toString());
        // A link to the server's Show.aspx page is handled inside the view (it returns true). It
        // loads page 2 and adds " (2)" to the title.
        assertTrue(shadowOf(v.webView).getWebViewClient().shouldOverrideUrlLoading(v.webView, url("/content/Show.aspx?ID=201&Page=2")));
        assertTrue(shows(v, "Opening hours"));
        assertEquals("About us (2)", title.getText().toString());
        a.findViewById(R.id.web_back).performClick();
        assertTrue(shows(v, "neighbours"));
        a.findViewById(R.id.web_forward).performClick();
        assertTrue(shows(v, "Opening hours"));
        // Refresh counts as done once a new load object replaces the one saved here. The
        // comparison uses identity because the HTML itself may be equal.
        Object before = shadowOf(v.webView).getLastLoadDataWithBaseURL();
        a.findViewById(R.id.web_refresh).performClick();
        assertTrue(waitFor(() -> shadowOf(v.webView).getLastLoadDataWithBaseURL() != before, 20000));

        // An "action:" link is handled by dispatching action 0, which here starts the "Shops"
        // screen.
        assertTrue(shadowOf(v.webView).getWebViewClient().shouldOverrideUrlLoading(v.webView, "action:0"));
        assertEquals("Shops", ((ActionItem) shadowOf(a).getNextStartedActivity().getSerializableExtra("ActionItem")).title);
        // Other addresses on the server are left to the WebView (it returns false).
        assertFalse(shadowOf(v.webView).getWebViewClient().shouldOverrideUrlLoading(v.webView, url("/about.html")));

        // Tapping the web view hides the toolbar, tapping the menu shows it again with the back
        // button hidden, and tapping back returns to the first page.
        tap(v.webView);
        assertEquals(View.GONE, v.toolbar.getVisibility());
        tap(v.menu);
        assertEquals(View.VISIBLE, v.toolbar.getVisibility());
        assertEquals(View.GONE, v.goback.getVisibility());
        tap(v.goback);
        assertTrue(shows(v, "neighbours"));
        // With the history back at the first page, the back button finishes the screen.
        a.findViewById(R.id.web_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void readingOptionsReloadThePageAndFormsAlertsAndDownloadsWork() throws Exception {
        // Type 3 with content id 201 opens that content page directly.
        BaseActivity a = open(BaseActivity.class, 3, 201, "");
        ContentShowView v = page(a, ContentShowView.class);
        assertTrue(shows(v, "neighbours"));
        RoboMenu menu = new RoboMenu(a);
        // onPrepareOptionsMenu fills the RoboMenu so that its items can be found by their labels.
        a.onPrepareOptionsMenu(menu);
        menu.findMenuItem(a.getString(R.string.menu_nigh)).click();
        // Night mode reloads the page with a black background. No optimization then drops the
        // max-width image style, and the third text-size item gives 22px text.
        assertTrue(shows(v, "background:#000"));
        menu.findMenuItem(a.getString(R.string.menu_no_optimization)).click();
        assertTrue(waitFor(() -> !html(v.webView).contains("max-width") && !v.loading, 20000));
        menu.findMenuItem(a.getString(R.string.textszie)).click();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertTrue(shows(v, "font-size:22px"));
        menu.findMenuItem(a.getString(R.string.open_in_browser)).click();
        assertEquals(url("/about.html"), shadowOf(a).getNextStartedActivity().getDataString());

        assertEquals("content://photos/1", choose(v.webView, a));
        open(BaseActivity.class, 3, 201, "");
        // The JsResult callback ignores the reply; only the dialog is checked.
        shadowOf(v.webView).getWebChromeClient().onJsAlert(v.webView, "", "Saved", new android.webkit.JsResult(result -> { }));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Saved", shadowOf(alert).getMessage().toString());
        // The alert is built on a context that wraps a, the screen that owns v.
        assertEquals(a, ((ContextWrapper) alert.getContext()).getBaseContext());
        press(alert, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(alert.isShowing());
        assertEquals(url("/files/menu.pdf"), download(v.webView, a));
    }

    @Test
    public void aFailedLoadOffersTheServersActionsAndRetryAndAnErrorSaysSo() throws Exception {
        // Content id 999 does not exist, so the load fails and a dialog with a list of choices is
        // shown.
        BaseActivity a = open(BaseActivity.class, 3, 999, "");
        AlertDialog dialog = alert();
        assertEquals("This page does not exist", shadowOf(dialog).getTitle().toString());
        // Resetting clears the latest dialog, so alert() waits for the next one instead of
        // returning this one.
        ShadowAlertDialog.reset();
        // Item 1 of the failure dialog opens a second list, whose first item starts the home
        // screen main.
        shadowOf(dialog).clickOnItem(1);
        shadowOf(alert()).clickOnItem(0);
        assertEquals(main.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // An unreachable server makes the refresh fail with the load_error message. The address is
        // then restored for the tests that follow.
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        ShadowAlertDialog.reset();
        page(a, ContentShowView.class).refresh();
        assertEquals(a.getString(R.string.load_error), shadowOf(alert()).getMessage().toString());
        ServerConfig.serverUrl = url("");
    }
}
