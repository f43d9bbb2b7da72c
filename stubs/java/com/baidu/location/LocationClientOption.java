// Plain stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption: it keeps what it is given.
package com.baidu.location;

public class LocationClientOption {
    private boolean openGps;
    private String coorType;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
