package cn.weishequ.client2042837;

import android.app.Activity;

public class ImageViewDialogActivity extends Activity {
    private String sourceId;

    public static String getSourceId(ImageViewDialogActivity a) { return a.sourceId; }
}
