package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** A Gallery that another thread can move one picture on or back (the step runs on the UI thread). */
public class AutoScrollGallery extends Gallery {
    public AutoScrollGallery(Context context) {
        super(context);
    }

    public AutoScrollGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToNext() {
        // The bounds are checked when the posted step runs on the UI thread. It stops at either
        // end and never wraps.
        post(() -> {
            if (getSelectedItemPosition() + 1 < getCount())
                setSelection(getSelectedItemPosition() + 1);
        });
    }

    public void scrollToPrevious() {
        post(() -> {
            if (getSelectedItemPosition() > 0)
                setSelection(getSelectedItemPosition() - 1);
        });
    }
}
