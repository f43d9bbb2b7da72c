/*
 * Activity that takes an ActionItem from its intent and shows it under a top bar with back, title,
 * refresh and a 40dp GPS view, above a frame that fills the rest of the screen. After the layout
 * is set, it creates the map with a marker info-window adapter and a location client, then builds
 * a MapPanel and refreshes it straight away. The location client is connected in onStart and
 * disconnected in onStop, so it is only connected while the activity is started. Static accessors
 * let listener classes reach the map, frame, GPS view, client and locating flag.
 */
package cn.weishequ.client2042837.view;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.GoogleMap;

import cn.weishequ.client2042837.R;

import unnamed.ActionItem;
import unnamed.BackClickListener;
import unnamed.DensityUtils;
import unnamed.GpsClickListener;
import unnamed.MapPanel;
import unnamed.MarkerInfoWindowAdapter;
import unnamed.RefreshClickListener;
import unnamed.TouchListener;

/** The places of the action's list ("ActionItem") on a Google map, under a bar with back, refresh and "locate me". */
public class CListGMapView extends Activity {
    public MapPanel mapPanel;
    /**
     * Starts false; only setLocating changes it.
     */
    private boolean locating;
    private GoogleMap map;
    private View gpsButton;
    private LocationClient locationClient;
    private View mapFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting intent must carry an ActionItem under this key, because item.title is read
        // without a null check.
        ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        Button back = new Button(this);
        back.setText(R.string.base_back);
        back.setOnClickListener(new BackClickListener(this));
        bar.addView(back);
        TextView title = new TextView(this);
        title.setText(item.title);
        // Zero width with weight 1 lets the title take all space left between the buttons.
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button refresh = new Button(this);
        refresh.setText(R.string.map_refresh);
        refresh.setOnClickListener(new RefreshClickListener(this));
        bar.addView(refresh);
        gpsButton = new View(this);
        // The GPS view starts with the "off" drawable.
        gpsButton.setBackgroundResource(R.drawable.mapgps_off);
        gpsButton.setOnClickListener(new GpsClickListener(this));
        bar.addView(gpsButton, new LinearLayout.LayoutParams(DensityUtils.dipToPx(this, 40), DensityUtils.dipToPx(this, 40)));
        root.addView(bar);
        mapFrame = new FrameLayout(this);
        mapFrame.setOnTouchListener(new TouchListener(this));
        // Zero height with weight 1 makes the frame fill the height left below the bar.
        root.addView(mapFrame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        map = new GoogleMap();
        map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
        locationClient = new LocationClient();
        // MapPanel is created only after map and locationClient are assigned, so both are already
        // set when it and its first refresh run.
        mapPanel = new MapPanel(this, item);
        mapPanel.refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        locationClient.connect();
    }

    @Override
    protected void onStop() {
        // Disconnects before super.onStop, pairing each connect in onStart.
        locationClient.disconnect();
        super.onStop();
    }

    public static View getMapFrame(CListGMapView v) {
        return v.mapFrame;
    }

    public static boolean isLocating(CListGMapView v) {
        return v.locating;
    }

    public static void setLocating(CListGMapView v, boolean locating) {
        v.locating = locating;
    }

    public static GoogleMap getMap(CListGMapView v) {
        return v.map;
    }

    public static View getGpsButton(CListGMapView v) {
        return v.gpsButton;
    }

    public static LocationClient getLocationClient(CListGMapView v) {
        return v.locationClient;
    }

    /** True when GPS or the network can give a location. */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
