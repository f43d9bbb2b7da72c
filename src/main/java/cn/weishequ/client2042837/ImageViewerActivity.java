package cn.weishequ.client2042837;

import android.app.Activity;

public class ImageViewerActivity extends Activity {
    public Controls controls;
    private String imageUrl;

    public static final class Controls {
        public void toggle() {
            throw new UnsupportedOperationException();
        }

        public void keepShowing() {
            throw new UnsupportedOperationException();
        }
    }

    public static String getImageUrl(ImageViewerActivity a) { return a.imageUrl; }
}
