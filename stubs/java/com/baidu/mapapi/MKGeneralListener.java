// Plain stand-in for the Baidu map SDK's com.baidu.mapapi.MKGeneralListener.
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
