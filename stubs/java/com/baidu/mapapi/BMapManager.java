// Plain stand-in for the Baidu map SDK's com.baidu.mapapi.BMapManager: it keeps the general listener that the SDK
// would report network and permission errors to; nothing here reports any.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    public MKGeneralListener generalListener;

    public BMapManager(Context context) {
    }

    public boolean init(String key, MKGeneralListener listener) {
        generalListener = listener;
        return true;
    }
}
