/*
 * Starts a web app behind a splash screen. onCreate fills SplashConfig (2 s delay, white
 * background, skip on touch, picture from the action's iconUrl), creates two one-count latches and
 * a FrameLayout root, then runs LaunchHolder on a new thread. Helpers reach the private state
 * through the static accessors, and initAppView must run before loadStartUrl, because appView is
 * null until then.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import unnamed.ActionItem;
import unnamed.FadeOutRunnable2;
import unnamed.LaunchHolder;

public class PhoneGap extends Activity {
    public Handler handler;
    public SplashConfig splashConfig;
    /**
     * Static, so each onCreate replaces any earlier instance's latches; a single countDown
     * releases every waiter.
     */
    private static CountDownLatch splashLatch;
    private static CountDownLatch imageLatch;
    private Runnable hideSplashRunnable;
    private boolean splashImageLoaded;
    private ViewGroup root;
    private LinearLayout splashLayout;
    private ImageView splashImage;
    private PhoneGapWebView appView;

    public static final class SplashConfig {
        public long delay;
        /**
         * Left at 0 by onCreate.
         */
        public int imageMode;
        public int backgroundColor;
        public boolean skipOnTouch;
        public ArrayList actions;
        public String imageUrl;
    }

    /** The web app of the "url" extra, started by LaunchHolder behind a splash of the action's IconUrl. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        // Created on the UI thread, so work posted to it from the launch thread runs there.
        handler = new Handler();
        splashConfig = new SplashConfig();
        splashConfig.delay = 2000;
        splashConfig.backgroundColor = getResources().getColor(R.color.white);
        splashConfig.skipOnTouch = true;
        splashConfig.actions = new ArrayList();
        splashConfig.imageUrl = item.iconUrl;
        splashLatch = new CountDownLatch(1);
        imageLatch = new CountDownLatch(1);
        root = new FrameLayout(this);
        hideSplashRunnable = new FadeOutRunnable2(this);
        new Thread(new LaunchHolder(this)).start();
    }

    public static CountDownLatch getSplashLatch() {
        return splashLatch;
    }

    public static CountDownLatch getImageLatch() {
        return imageLatch;
    }

    public static Runnable getHideSplashRunnable(PhoneGap gap) {
        return gap.hideSplashRunnable;
    }

    public static void setSplashImageLoaded(PhoneGap gap, boolean loaded) {
        gap.splashImageLoaded = loaded;
    }

    public static ViewGroup getRootLayout(PhoneGap gap) {
        return gap.root;
    }

    public static LinearLayout getSplashLayout(PhoneGap gap) {
        return gap.splashLayout;
    }

    public static void setSplashLayout(PhoneGap gap, LinearLayout layout) {
        gap.splashLayout = layout;
    }

    public static ImageView getSplashImage(PhoneGap gap) {
        return gap.splashImage;
    }

    public static void setSplashImage(PhoneGap gap, ImageView image) {
        gap.splashImage = image;
    }

    public static void loadStartUrl(PhoneGap gap, String url) {
        gap.appView.loadUrl(url);
    }

    /** The web app's view, under the splash. */
    public static void initAppView(PhoneGap gap) {
        gap.appView = new PhoneGapWebView(gap);
        gap.appView.getSettings().setJavaScriptEnabled(true);
        // Index 0 puts the web view first in the frame, so it draws beneath every other child.
        gap.root.addView(gap.appView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static PhoneGapWebView getAppView(PhoneGap gap) {
        return gap.appView;
    }
}
