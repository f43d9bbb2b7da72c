/*
 * Shows one web page full screen. onCreate registers the activity with
 * MyApplication.activityManager, and onDestroy removes it. onCreate also reads the ActionItem,
 * finds the layout's views, wires the WebView and two floating buttons to listener objects that
 * share one HtmlModeActivityHolder, loads the splash icon and the page, and schedules the splash
 * fade. The static accessors at the end expose the private touch, splash and view state to code
 * outside the class. A file picked for a web form returns through onActivityResult into the stored
 * upload callback.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import java.util.concurrent.CountDownLatch;

import unnamed.ActionItem;
import unnamed.FadeOutRunnable;
import unnamed.HtmlModeActivityHolder;
import unnamed.HtmlModeChromeClient;
import unnamed.HtmlModeDragListener;
import unnamed.HtmlModeLauncher;
import unnamed.HtmlModeTouchListener;
import unnamed.HtmlTouchListener;
import unnamed.IconLoadTask;

public class HtmlModeActivity extends Activity {
    /**
     * Static, so it belongs to the class. Each onCreate replaces it with a fresh latch of count 1,
     * and getLoadLatch returns the latest one.
     */
    private static CountDownLatch loadLatch;
    public WebView webView;
    public Handler handler;
    public Settings settings;
    public SplashInfo splashInfo;
    private View splashView;
    /**
     * The pending file chooser callback. onActivityResult answers it once and then clears it.
     */
    private ValueCallback uploadMessage;
    /**
     * Touch tracking state reached through the static accessors below; this class does not change
     * it itself.
     */
    private int lastTouchY;
    private boolean moved;
    private boolean touching;
    private View toolbarView;
    private View backFloatView;
    private View toggleFloatView;
    private View overlayView;
    private View topBar;
    private View bottomBar;
    /**
     * The screen height in pixels, read once in onCreate.
     */
    private int maxBottom;
    private Runnable splashHideTask;
    private boolean splashShown;

    public static final class Settings {
        public boolean touchToggle;
    }

    public static final class SplashInfo {
        public int clickAction;
    }

    /** The action's PageUrl full screen, behind a splash of its IconUrl that fades after 3 s; floating back and tools buttons. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.activityManager.add(this);
        ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        handler = new Handler();
        settings = new Settings();
        // touchToggle starts true for every new screen, and clickAction keeps its default of 0.
        settings.touchToggle = true;
        splashInfo = new SplashInfo();
        loadLatch = new CountDownLatch(1);
        setContentView(R.layout.html_mode);
        webView = (WebView) findViewById(R.id.html_web);
        splashView = findViewById(R.id.html_splash);
        topBar = findViewById(R.id.html_top_bar);
        ((TextView) topBar).setText(item.title);
        bottomBar = findViewById(R.id.html_bottom_bar);
        toolbarView = findViewById(R.id.html_toolbar);
        overlayView = findViewById(R.id.html_overlay);
        backFloatView = findViewById(R.id.html_back_float);
        toggleFloatView = findViewById(R.id.html_toggle_float);
        maxBottom = getResources().getDisplayMetrics().heightPixels;
        // One holder wraps a launcher built on this activity and is shared by the chrome client
        // and the three touch listeners.
        HtmlModeActivityHolder holder = new HtmlModeActivityHolder(new HtmlModeLauncher(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links load inside this WebView instead of going to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new HtmlModeChromeClient(holder, new WebChromeClient()));
        webView.setOnTouchListener(new HtmlTouchListener(holder));
        backFloatView.setOnTouchListener(new HtmlModeTouchListener(holder));
        toggleFloatView.setOnTouchListener(new HtmlModeDragListener(holder));
        splashHideTask = new FadeOutRunnable(this);
        // The icon from item.iconUrl is loaded into the splash's ImageView by a background task.
        new IconLoadTask(this, this, (ImageView) findViewById(R.id.html_splash_icon), new ArrayList()).execute(new String[] { item.iconUrl });
        // splashHideTask runs on this handler 3000 ms after onCreate.
        handler.postDelayed(splashHideTask, 3000);
        // The page load starts last, after the splash, listeners and timer are in place.
        webView.loadUrl(item.pageUrl);
    }

    @Override
    protected void onDestroy() {
        MyApplication.activityManager.remove(this);
        super.onDestroy();
    }

    /** The file a web form asked for (request code 1 of the chrome client). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a pending callback is handled. A cancelled pick or missing data
        // passes null, which tells the page no file was chosen.
        if (requestCode == 1 && uploadMessage != null) {
            uploadMessage.onReceiveValue(data == null || resultCode != RESULT_OK ? null : data.getData());
            // The callback is cleared so it is answered only once.
            uploadMessage = null;
        }
    }

    /**
     * The accessors are static and take the instance, giving outside code access to the private
     * fields.
     */
    public static CountDownLatch getLoadLatch() { return loadLatch; }
    public static View getSplashView(HtmlModeActivity a) { return a.splashView; }
    public static ValueCallback getUploadMessage(HtmlModeActivity a) { return a.uploadMessage; }
    public static void setUploadMessage(HtmlModeActivity a, ValueCallback uploadMessage) { a.uploadMessage = uploadMessage; }
    public static int getLastTouchY(HtmlModeActivity a) { return a.lastTouchY; }
    public static void setLastTouchY(HtmlModeActivity a, int lastTouchY) { a.lastTouchY = lastTouchY; }
    public static boolean hasMoved(HtmlModeActivity a) { return a.moved; }
    public static void setMoved(HtmlModeActivity a, boolean moved) { a.moved = moved; }
    public static boolean isTouching(HtmlModeActivity a) { return a.touching; }
    public static void setTouching(HtmlModeActivity a, boolean touching) { a.touching = touching; }
    public static View getToolbarView(HtmlModeActivity a) { return a.toolbarView; }
    public static View getBackFloatView(HtmlModeActivity a) { return a.backFloatView; }
    public static View getToggleFloatView(HtmlModeActivity a) { return a.toggleFloatView; }
    public static View getOverlayView(HtmlModeActivity a) { return a.overlayView; }
    public static View getTopBar(HtmlModeActivity a) { return a.topBar; }
    public static View getBottomBar(HtmlModeActivity a) { return a.bottomBar; }
    public static int getMaxBottom(HtmlModeActivity a) { return a.maxBottom; }
    public static Runnable getSplashHideTask(HtmlModeActivity a) { return a.splashHideTask; }
    public static void setSplashShown(HtmlModeActivity a, boolean splashShown) { a.splashShown = splashShown; }
}
