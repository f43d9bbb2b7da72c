// Plain stand-in for the Baidu location SDK's com.baidu.location.LocationClient: it keeps its started state and
// options, and a location request reports to its listeners only the location that its caller (a test) has set.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private boolean started;
    private LocationClientOption option;
    private BDLocation location;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** The location that the next requests report (none: they report nothing). */
    public void setLocation(BDLocation location) {
        this.location = location;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        if (started && location != null)
            for (BDLocationListener listener : listeners)
                listener.onReceiveLocation(location);
        return started ? 0 : 1;
    }
}
