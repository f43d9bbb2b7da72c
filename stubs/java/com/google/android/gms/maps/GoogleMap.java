// Plain stand-in for Google Play services' com.google.android.gms.maps.GoogleMap: keeps the settings and markers it is given, draws no map.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private boolean myLocationEnabled;
    private CameraUpdate camera;

    private final List<Marker> markers = new ArrayList<Marker>();
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
        infoWindow = null;
    }

    /** The markers on the map (the real map draws them). */
    public List<Marker> getMarkers() {
        return markers;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Shows the marker's info window (null: none), as the adapter makes it. */
    public void showInfoWindow(Marker marker) {
        // Unlike the real map, a null getInfoWindow never falls back to getInfoContents, and
        // having no adapter throws.
        infoWindow = marker == null ? null : infoWindowAdapter.getInfoWindow(marker);
    }

    /** The info window shown (the real map draws it), or null. */
    public View getInfoWindow() {
        return infoWindow;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    /** Where the camera was last moved (the real map shows it), or null. */
    public CameraUpdate getCamera() {
        return camera;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
