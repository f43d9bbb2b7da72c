/*
 * Tests of list places shown on the map pages opened with action types 6 and 7, of the Baidu map's
 * marker overlay and location client, of the Google map's markers, camera and location settings,
 * and of the map SDK's permission callback. Each map test waits for the overlay or markers to
 * appear before tapping or locating. The GPS button toggles locating on and off, so the click
 * sequences depend on that order.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.weishequ.client2042837.view.CListGMapView;
import cn.weishequ.client2042837.view.CListMapView;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;
import unnamed.MapItemizedOverlay;

/** A list's places on the (Baidu) map, "locate me", the place's card, and the map SDK's errors. */
@RunWith(RobolectricTestRunner.class)
public class MapTest extends AppTestBase {

    @Test
    public void placesAreMarkersATapShowsThePlaceAndASecondOpensItsCardOrAction() throws Exception {
        // Action type 6 opens a list as a Baidu map page, from which the CListMapView is found
        // inside slidingMenu.
        BaseActivity page = ListsTest.open(6, 1);
        CListMapView map = ModulePageTest.find(page.slidingMenu, CListMapView.class);
        assertTrue(waitFor(() -> CListMapView.getOverlay(map) != null, 20000));
        MapItemizedOverlay markers = CListMapView.getOverlay(map);
        assertEquals(2, markers.size()); // Fruit Corner has no coordinates
        // The first tap on a marker shows its popup and a second tap on the same marker goes
        // further: a card for Green Tea House, or the row's action for Book Nook.
        markers.tap(0);
        assertEquals(View.VISIBLE, CListMapView.getPopupView().getVisibility());
        assertEquals("Green Tea House", ((TextView) CListMapView.getPopupView().findViewById(R.id.title_0)).getText().toString());
        markers.tap(0);
        MapCardActivity card = Robolectric.buildActivity(MapCardActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("Dongcheng", MapCardActivity.getZoneView(card).getText().toString());
        assertEquals("1 Tea Street", MapCardActivity.getAddressView(card).getText().toString());
        // The phone row starts ACTION_DIAL with a tel: URI, which opens the dialer rather than
        // placing a call.
        MapCardActivity.getPhoneLayout(card).performClick();
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01012345678", dial.getDataString());
        markers.tap(1);
        assertEquals("Book Nook", ((TextView) CListMapView.getPopupView().findViewById(R.id.title_0)).getText().toString());
        markers.tap(1);
        Intent opened = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(402, ((ActionItem) opened.getSerializableExtra("ActionItem")).actionId);
    }

    @Test
    public void aListWhoseFirstRowHasNoPlaceShowsAMapWithoutThatMarker() throws Exception {
        BaseActivity page = ListsTest.open(6, 3); // the shake list's one shop has no coordinates
        CListMapView map = ModulePageTest.find(page.slidingMenu, CListMapView.class);
        assertTrue(waitFor(() -> CListMapView.getOverlay(map) != null, 20000));
        assertEquals(0, CListMapView.getOverlay(map).size());
    }

    @Test
    public void locateMeCentresOnTheReportedLocationUntilItIsTurnedOff() throws Exception {
        BaseActivity page = ListsTest.open(6, 1);
        CListMapView map = ModulePageTest.find(page.slidingMenu, CListMapView.class);
        assertTrue(waitFor(() -> CListMapView.getOverlay(map) != null, 20000));
        BDLocation here = new BDLocation();
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        // The stubbed location client is given a fix before locating starts, so the map can centre
        // on it.
        CListMapView.getLocationClient(map).setLocation(here);
        CListMapView.getGpsButton(map).performClick();
        assertTrue(waitFor(() -> CListMapView.isLocating(map), 5000));
        // E6 coordinates are degrees times 1,000,000, so 31.2 becomes 31200000 and 121.5 becomes
        // 121500000.
        assertEquals(31200000, CListMapView.getMapController(map).getCenter().getLatitudeE6());
        assertEquals(121500000, CListMapView.getMapController(map).getCenter().getLongitudeE6());
        // A second click turns locating off and stops the location client.
        CListMapView.getGpsButton(map).performClick();
        assertTrue(waitFor(() -> !CListMapView.isLocating(map), 5000));
        assertFalse(CListMapView.getLocationClient(map).isStarted());
    }

    @Test
    public void aGoogleMapShowsMarkersWithInfoWindowsLocatesAndAsksForLocationServices() throws Exception {
        main m = StartupTest.start("Ldemo");
        ActionItem item = new ActionItem();
        // Action type 7 opens the same list as a Google map activity.
        item.actionType = 7;
        item.actionId = 1;
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        CListGMapView map = Robolectric.buildActivity(CListGMapView.class, shadowOf(m).getNextStartedActivity()).setup().get();
        GoogleMap google = CListGMapView.getMap(map);
        assertTrue(waitFor(() -> google.getMarkers().size() == 2, 20000));
        google.getMarkers().get(1).showInfoWindow();
        assertEquals("Book Nook", ((TextView) google.getInfoWindow().findViewById(R.id.title_0)).getText().toString());
        long t = SystemClock.uptimeMillis();
        // A touch down on the map frame closes the open info window.
        CListGMapView.getMapFrame(map).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(null, google.getInfoWindow());
        CListGMapView.getGpsButton(map).performClick(); // no fix yet: locating starts, the camera stays
        assertTrue(waitFor(() -> CListGMapView.isLocating(map), 5000));
        CListGMapView.getGpsButton(map).performClick();
        assertTrue(waitFor(() -> !CListGMapView.isLocating(map), 5000));
        // Only the latitude is set; the camera check below compares latitude alone.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2);
        CListGMapView.getLocationClient(map).setLastLocation(here);
        CListGMapView.getGpsButton(map).performClick();
        assertTrue(waitFor(() -> google.getCamera().target.latitude == 31.2, 5000));
        CListGMapView.getGpsButton(map).performClick();
        assertTrue(waitFor(() -> !CListGMapView.isLocating(map), 5000));
        // With both the GPS and network providers disabled, a click still turns locating on and
        // also opens the system location settings screen.
        shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CListGMapView.getGpsButton(map).performClick();
        assertTrue(waitFor(() -> CListGMapView.isLocating(map), 5000));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(map).getNextStartedActivity().getAction());
    }

    @Test
    public void aMapSdkPermissionErrorIsShownAndRemembered() {
        // The listener is called with state 0; the app records mapPermissionGranted as false and
        // shows map_error in a toast.
        MyApplication.instance.mapManager.generalListener.onGetPermissionState(0);
        assertFalse(MyApplication.instance.mapPermissionGranted);
        assertEquals(MyApplication.instance.getString(R.string.map_error), ShadowToast.getTextOfLatestToast());
    }
}
