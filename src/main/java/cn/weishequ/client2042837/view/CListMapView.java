package cn.weishequ.client2042837.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;

import java.util.ArrayList;

import unnamed.ListResult;
import unnamed.MapItemizedOverlay;

public class CListMapView extends LinearLayout {
    private static MapView mapView;
    private static View popupView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private final LocationData locationData = new LocationData();
    private MyLocationOverlay locationOverlay;
    private LocationClient locationClient;
    private boolean locating;
    private MapController mapController;
    private ListResult result;
    private MapItemizedOverlay overlay;
    private final ArrayList<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
    private int selectedIndex = -1;
    private View gpsButton;

    public CListMapView(Context context) {
        super(context);
    }

    public static MapView getMapView() {
        return mapView;
    }

    public static View getPopupView() {
        return popupView;
    }

    public static void setPopupView(View view) {
        popupView = view;
    }

    public static Activity getActivity(CListMapView v) {
        return v.activity;
    }

    public static Handler getHandler(CListMapView v) {
        return v.handler;
    }

    public static LocationData getLocationData(CListMapView v) {
        return v.locationData;
    }

    public static MyLocationOverlay getLocationOverlay(CListMapView v) {
        return v.locationOverlay;
    }

    public static LocationClient getLocationClient(CListMapView v) {
        return v.locationClient;
    }

    public static boolean isLocating(CListMapView v) {
        return v.locating;
    }

    public static void setLocating(CListMapView v, boolean locating) {
        v.locating = locating;
    }

    public static MapController getMapController(CListMapView v) {
        return v.mapController;
    }

    public static ListResult getResult(CListMapView v) {
        return v.result;
    }

    public static MapItemizedOverlay getOverlay(CListMapView v) {
        return v.overlay;
    }

    public static void setOverlay(CListMapView v, MapItemizedOverlay overlay) {
        v.overlay = overlay;
    }

    public static ArrayList<OverlayItem> getOverlayItems(CListMapView v) {
        return v.overlayItems;
    }

    public static int getSelectedIndex(CListMapView v) {
        return v.selectedIndex;
    }

    public static void setSelectedIndex(CListMapView v, int index) {
        v.selectedIndex = index;
    }

    public static View getGpsButton(CListMapView v) {
        return v.gpsButton;
    }

    public static void setLocationOption(CListMapView v) {
        throw new UnsupportedOperationException();
    }
}
