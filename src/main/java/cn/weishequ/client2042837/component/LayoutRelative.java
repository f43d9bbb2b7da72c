/*
 * A RelativeLayout that watches every touch it dispatches. An optional TouchCallback sees each
 * event first, and then a GestureDetector driven by SwipeGestureListener sees it. scrolling is set
 * only through the static setScrolling. When scrolling is set and the detector claims an event,
 * the flag is cleared and the scroll listener runs.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.SwipeGestureListener;
import unnamed.TouchCallback;

public class LayoutRelative extends RelativeLayout {
    public boolean swipeEnabled;
    /**
     * Starts true; setTouchable switches it.
     */
    public boolean swipeActive = true;
    private boolean scrolling;
    private Runnable scrollListener;
    private TouchCallback touchCallback;
    private final GestureDetector detector;

    public LayoutRelative(Context context) {
        this(context, null);
    }

    public LayoutRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    public void setTouchable(boolean touchable) {
        swipeActive = touchable;
    }

    /** Runs the listener once for each rightward swipe that the gesture listener claims. */
    public void setScrollListener(Runnable listener) {
        scrollListener = listener;
        // A null listener turns claiming off, so dispatchTouchEvent then reports only what its
        // children handle.
        swipeEnabled = listener != null;
    }

    public void setTouchCallback(TouchCallback callback) {
        touchCallback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchCallback != null)
            touchCallback.onTouchEvent(event);
        // The detector sees every event, whether or not scrolling is set. The flag is cleared
        // before the listener runs, so one swipe triggers the listener once.
        if (detector.onTouchEvent(event) && scrolling) {
            scrolling = false;
            scrollListener.run();
        }
        // Reports the event as handled when a child handles it, or when a listener is set and
        // swiping is active. Either way the layout receives the rest of the gesture even over
        // empty space.
        return super.dispatchTouchEvent(event) || swipeEnabled && swipeActive;
    }

    public static void setScrolling(LayoutRelative layout, boolean scrolling) {
        layout.scrolling = scrolling;
    }

    public static boolean isScrolling(LayoutRelative layout) {
        return layout.scrolling;
    }

    public static Runnable getScrollListener(LayoutRelative layout) {
        return layout.scrollListener;
    }
}
