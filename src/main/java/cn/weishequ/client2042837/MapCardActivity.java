/*
 * Builds a place card screen. onCreate reads the MapInfo extra, sizes the picture to the screen,
 * and stacks a title text over a MapCardHeaderLayout that is built with this activity. The image,
 * name, zone, address and phone views start null; other code fills them in through the static
 * setters and reads the place and sizes back through the getters. startLoading then runs
 * MapCardLoader.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ImageLoader;
import unnamed.MapCardHeaderLayout;
import unnamed.MapCardLoader;
import unnamed.MapInfo;

public class MapCardActivity extends Activity {
    public ImageLoader imageLoader;
    /**
     * Public and not set here, so it stays null until other code assigns it.
     */
    public Bitmap imageCache;
    private MapInfo poi;
    private int imageWidth;
    private int imageHeight;
    private ImageView imageView;
    private TextView nameView;
    private TextView zoneView;
    private TextView addressView;
    private TextView phoneView;
    private RelativeLayout phoneLayout;
    private TextView titleView;

    /** The place ("mapitem") that a map's marker opens: its picture, name, zone, address and phone (a tap dials it). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poi = (MapInfo) getIntent().getSerializableExtra("mapitem");
        imageLoader = new ImageLoader();
        imageWidth = getResources().getDisplayMetrics().widthPixels;
        // The picture is full width and half as tall, e.g. 1080 px wide gives 1080 × 540.
        imageHeight = imageWidth / 2;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setTextSize(18);
        root.addView(titleView);
        // Added after the title, so the header sits below it in the vertical layout.
        root.addView(new MapCardHeaderLayout(this, this));
        setContentView(root);
    }

    public static MapInfo getPoi(MapCardActivity a) {
        return a.poi;
    }

    public static int getImageWidth(MapCardActivity a) {
        return a.imageWidth;
    }

    public static int getImageHeight(MapCardActivity a) {
        return a.imageHeight;
    }

    public static ImageView getImageView(MapCardActivity a) {
        return a.imageView;
    }

    public static void setImageView(MapCardActivity a, ImageView view) {
        a.imageView = view;
    }

    public static TextView getNameView(MapCardActivity a) {
        return a.nameView;
    }

    public static void setNameView(MapCardActivity a, TextView view) {
        a.nameView = view;
    }

    public static TextView getZoneView(MapCardActivity a) {
        return a.zoneView;
    }

    public static void setZoneView(MapCardActivity a, TextView view) {
        a.zoneView = view;
    }

    public static TextView getAddressView(MapCardActivity a) {
        return a.addressView;
    }

    public static void setAddressView(MapCardActivity a, TextView view) {
        a.addressView = view;
    }

    public static TextView getPhoneView(MapCardActivity a) {
        return a.phoneView;
    }

    public static void setPhoneView(MapCardActivity a, TextView view) {
        a.phoneView = view;
    }

    public static RelativeLayout getPhoneLayout(MapCardActivity a) {
        return a.phoneLayout;
    }

    public static void setPhoneLayout(MapCardActivity a, RelativeLayout layout) {
        a.phoneLayout = layout;
    }

    public static void startLoading(MapCardActivity a) {
        // Calls run directly, so the loader executes on the calling thread and not on a new one.
        new MapCardLoader(a).run();
    }

    public void setTitleText(String title, Object extra) {
        // Writes to the title view inside the layout, not the window title, and ignores the extra
        // argument. It needs onCreate to have run, because titleView is created there.
        titleView.setText(title);
    }
}
