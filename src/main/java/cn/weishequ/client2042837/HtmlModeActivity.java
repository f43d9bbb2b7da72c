package cn.weishequ.client2042837;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;

public class HtmlModeActivity extends Activity {
    private static CountDownLatch loadLatch;
    public WebView webView;
    public Handler handler;
    public Settings settings;
    public SplashInfo splashInfo;
    private View splashView;
    private ValueCallback uploadMessage;
    private int lastTouchY;
    private boolean moved;
    private boolean touching;
    private View toolbarView;
    private View backFloatView;
    private View toggleFloatView;
    private View overlayView;
    private View topBar;
    private View bottomBar;
    private int maxBottom;
    private Runnable splashHideTask;
    private boolean splashShown;

    public static final class Settings {
        public boolean touchToggle;
    }

    public static final class SplashInfo {
        public int clickAction;
    }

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
