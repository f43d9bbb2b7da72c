package cn.weishequ.client2042837.component;

import android.content.Context;
import android.widget.Gallery;

public class AutoScrollGallery extends Gallery {
    public AutoScrollGallery(Context context) {
        super(context);
    }

    public void scrollToNext() {
        throw new UnsupportedOperationException();
    }

    public void scrollToPrevious() {
        throw new UnsupportedOperationException();
    }
}
