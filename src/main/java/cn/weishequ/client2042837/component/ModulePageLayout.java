package cn.weishequ.client2042837.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class ModulePageLayout extends LinearLayout {
    private int contentWidth;
    private ImageLoader imageLoader;
    private Bitmap defaultImage;
    private final List<Boolean> touchStates = new ArrayList<Boolean>();
    private final List<Boolean> atStartStates = new ArrayList<Boolean>();

    public ModulePageLayout(Context context) {
        super(context);
    }

    public static int getContentWidth(ModulePageLayout layout) {
        return layout.contentWidth;
    }

    public static ImageLoader getImageLoader(ModulePageLayout layout) {
        return layout.imageLoader;
    }

    public static Bitmap getDefaultImage(ModulePageLayout layout) {
        return layout.defaultImage;
    }

    public static List<Boolean> getTouchStates(ModulePageLayout layout) {
        return layout.touchStates;
    }

    public static List<Boolean> getAtStartStates(ModulePageLayout layout) {
        return layout.atStartStates;
    }

    public static boolean isTouchLocked(ModulePageLayout layout) {
        throw new UnsupportedOperationException();
    }
}
