// Plain stand-in for Google Play services' com.google.android.gms.location.LocationClient: never connected, no last location.
package com.google.android.gms.location;

import android.location.Location;

public class LocationClient {
    private boolean connected;
    private Location lastLocation;

    public boolean isConnected() {
        return connected;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
