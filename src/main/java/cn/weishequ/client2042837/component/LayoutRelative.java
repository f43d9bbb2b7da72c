package cn.weishequ.client2042837.component;

import android.content.Context;
import android.widget.RelativeLayout;

import unnamed.ScrollListener;

public class LayoutRelative extends RelativeLayout {
    public boolean swipeEnabled;
    public boolean swipeActive;
    private boolean scrolling;
    private ScrollListener scrollListener;

    public LayoutRelative(Context context) {
        super(context);
    }

    public void setTouchable(boolean touchable) {
        swipeActive = touchable;
    }

    public static void setScrolling(LayoutRelative layout, boolean scrolling) {
        layout.scrolling = scrolling;
    }

    public static boolean isScrolling(LayoutRelative layout) {
        return layout.scrolling;
    }

    public static ScrollListener getScrollListener(LayoutRelative layout) {
        return layout.scrollListener;
    }
}
