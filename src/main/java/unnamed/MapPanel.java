/*
 * Builds a Google Map's markers from a list answer. refresh fetches the list for the stored action
 * with show as the callback, show redraws all markers, and onMapTouched walks the same markers
 * list.
 */
package unnamed;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListGMapView;
import cn.weishequ.client2042837.view.CListView;

import java.util.ArrayList;

/** The markers of a CListGMapView: the places of its list. */
public class MapPanel {
    private final CListGMapView activity;
    private final ActionItem item;
    private final ArrayList<Marker> markers = new ArrayList<Marker>();

    public MapPanel(CListGMapView activity, ActionItem item) {
        this.activity = activity;
        this.item = item;
    }

    /** Fetches the list again and puts a marker on each place, the map centred on the first. */
    public void refresh() {
        CListView.fetch(activity, item, this::show);
    }

    private void show(ListResult result) {
        if (result == null || !result.status.success) {
            // A null result shows the network-error text with no status; a failed status shows the
            // server's own message and status.
            ActionDispatcher.showError(activity, result == null ? activity.getString(R.string.inet_error) : result.status.message, result == null ? null : result.status);
            return;
        }
        GoogleMap map = CListGMapView.getMap(activity);
        // Clearing both the map and the list first keeps markers from earlier refreshes from
        // piling up.
        map.clear();
        markers.clear();
        // Places lacking either coordinate get no marker; a coordinate that is not a decimal
        // number makes parseDouble throw NumberFormatException.
        for (ContentItem place : result.items)
            if (!place.detail.mapInfo.latitude.equals("") && !place.detail.mapInfo.longitude.equals(""))
                markers.add(map.addMarker(new MarkerOptions().title(place.detail.mapInfo.title).position(new LatLng(
                        Double.parseDouble(place.detail.mapInfo.latitude), Double.parseDouble(place.detail.mapInfo.longitude)))));
        // With no marker the camera stays where it was; otherwise it moves to the first place at
        // zoom level 14.
        if (markers.size() > 0)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), 14));
    }

    /** A touch on the map closes the info window. */
    public void onMapTouched() {
        for (Marker marker : markers)
            marker.hideInfoWindow();
    }
}
