// Plain stand-in for Google Play services' com.google.android.gms.maps.model.Marker.
package com.google.android.gms.maps.model;

public final class Marker {
    private String title;

    public String getTitle() {
        return title;
    }
}
