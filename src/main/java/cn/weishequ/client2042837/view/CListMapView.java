/*
 * Shows an ActionItem's list as markers on a Baidu map with a 40dp "locate me" view above it. The
 * constructor sets up the map, its controller, a my-location overlay and a location client with a
 * listener, then restores saved map state if there is any. It ties the map to its activity's life
 * through application-wide lifecycle callbacks filtered to that activity: resume, pause, save
 * state and destroy each run their own helper, and destroy also unregisters the callbacks. The
 * list is fetched, and on success the result is stored and a map-init task is posted to the
 * main-looper handler. mapView and popupView are static, so each new instance replaces them for
 * every caller of getMapView and getPopupView.
 */
package cn.weishequ.client2042837.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.BaiduLocationListener;
import unnamed.DensityUtils;
import unnamed.ListResult;
import unnamed.MapDestroyCallback;
import unnamed.MapInitRunnable;
import unnamed.MapItemizedOverlay;
import unnamed.MapLocateClickListener;
import unnamed.MapResumeCallback;
import unnamed.MapSaveStateCallback;
import unnamed.MapViewPauser;
import unnamed.MapViewStateRestorer;
import unnamed.OnStartLoadListener;
import unnamed.SaveStateListener;
import unnamed.TaskCancelListener;

public class CListMapView extends LinearLayout {
    /**
     * Static, so each constructor overwrites it; getMapView returns the most recently built map.
     */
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
    /**
     * -1 means no marker is selected.
     */
    private int selectedIndex = -1;
    private View gpsButton;

    public CListMapView(Context context) {
        super(context);
    }

    /**
     * The items of the action's list as markers on a map, with a "locate me" button; the map follows the
     * activity's resume, pause, saved state and end.
     */
    public CListMapView(final BaseActivity activity, ActionItem item) {
        this(activity);
        this.activity = activity;
        setOrientation(VERTICAL);
        gpsButton = new View(activity);
        gpsButton.setBackgroundResource(R.drawable.mapgps_off);
        gpsButton.setOnClickListener(new MapLocateClickListener(this));
        addView(gpsButton, new LayoutParams(DensityUtils.dipToPx(activity, 40), DensityUtils.dipToPx(activity, 40)));
        mapView = new MapView(activity);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mapController = mapView.getController();
        locationOverlay = new MyLocationOverlay();
        mapView.getOverlays().add(locationOverlay);
        locationClient = new LocationClient(activity);
        locationClient.registerLocationListener(new BaiduLocationListener(this));
        // Created once and captured by the lifecycle callbacks below.
        final OnStartLoadListener resume = new MapResumeCallback(this);
        final MapViewPauser pauser = new MapViewPauser(this);
        final SaveStateListener saver = new MapSaveStateCallback(this);
        final TaskCancelListener end = new MapDestroyCallback(this);
        // Restoring happens before the callbacks are registered, so the map has its saved state
        // before the next resume reaches it.
        if (activity.savedState != null)
            new MapViewStateRestorer(this).restoreState(activity.savedState);
        // Registered on the Application, so it receives every activity's events; each handler acts
        // only when the event is for this view's activity.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) {
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
                if (a == activity)
                    resume.onStartLoad();
            }

            public void onActivityPaused(Activity a) {
                if (a == activity)
                    pauser.pause();
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle state) {
                if (a == activity)
                    saver.onSaveState(state);
            }

            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    end.onCancel();
                    // Unregistering on destroy stops the callbacks, and what they hold, from
                    // outliving the activity.
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        CListView.fetch(activity, item, r -> {
            if (CListView.succeeded(activity, r)) {
                // Stored before posting so the init task finds the result through getResult.
                result = r;
                handler.post(new MapInitRunnable(this));
            }
        });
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

    /** GPS on, Baidu's coordinates (bd09ll). */
    public static void setLocationOption(CListMapView v) {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // Only applies the option; nothing here starts the client.
        v.locationClient.setLocOption(option);
    }
}
