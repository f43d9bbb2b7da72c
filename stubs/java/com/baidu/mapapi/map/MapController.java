// Plain stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapController: keeps the centre and zoom it is given.
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private GeoPoint center;
    private int zoom;
    private boolean clickEnabled;

    public GeoPoint getCenter() {
        return center;
    }

    public void setCenter(GeoPoint center) {
        this.center = center;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public void enableClick(boolean enabled) {
        clickEnabled = enabled;
    }

    public void animateTo(GeoPoint point, Message done) {
        center = point;
        if (done != null) {
            done.sendToTarget();
        }
    }
}
