package cn.weishequ.client2042837;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class PhoneGap extends Activity {
    public Handler handler;
    public SplashConfig splashConfig;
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
        public int imageMode;
        public int backgroundColor;
        public boolean skipOnTouch;
        public ArrayList actions;
        public String imageUrl;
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
        throw new UnsupportedOperationException();
    }

    public static void initAppView(PhoneGap gap) {
        throw new UnsupportedOperationException();
    }

    public static PhoneGapWebView getAppView(PhoneGap gap) {
        return gap.appView;
    }
}
