// Plain stand-in for the Baidu map SDK's com.baidu.mapapi.map.MyLocationOverlay.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
    private LocationData data;
    private boolean compassEnabled;

    /**
     * Only stored; the real overlay draws it.
     */
    public void setData(LocationData data) {
        this.data = data;
    }

    public void enableCompass() {
        compassEnabled = true;
    }

    public void disableCompass() {
        compassEnabled = false;
    }
}
