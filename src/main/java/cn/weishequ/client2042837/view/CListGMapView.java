package cn.weishequ.client2042837.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.GoogleMap;

import unnamed.MapPanel;

public class CListGMapView extends Activity {
    public MapPanel mapPanel;
    private boolean locating;
    private GoogleMap map;
    private View gpsButton;
    private LocationClient locationClient;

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

    public static boolean isLocationServiceEnabled(Context context) {
        throw new UnsupportedOperationException();
    }
}
