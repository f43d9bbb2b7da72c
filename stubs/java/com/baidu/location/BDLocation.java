// Plain stand-in for the Baidu location SDK's com.baidu.location.BDLocation.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * No method here sets the radius or the direction, so getRadius and getDerect always give 0 in
     * this stub, unlike the SDK, whose locations carry both from the fix.
     */
    public float getRadius() {
        return radius;
    }

    public float getDerect() {
        return direction;
    }
}
