// Plain stand-in for Google Play services' com.google.android.gms.location.LocationClient: connected between connect()
// and disconnect(); its last location is only the one that its caller (a test) has set.
package com.google.android.gms.location;

import android.location.Location;

public class LocationClient {
    private boolean connected;
    private Location lastLocation;

    public void connect() {
        // Connected at once; the real client connects asynchronously.
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** The location that getLastLocation reports (none: null). */
    public void setLastLocation(Location location) {
        lastLocation = location;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
