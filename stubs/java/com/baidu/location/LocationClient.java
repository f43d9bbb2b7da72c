// Plain stand-in for the Baidu location SDK's com.baidu.location.LocationClient: it only keeps its started state.
package com.baidu.location;

public class LocationClient {
    private boolean started;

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
        return started ? 0 : 1;
    }
}
