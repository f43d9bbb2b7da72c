// Plain stand-in for the WeChat Open SDK's com.tencent.mm.sdk.openapi.WXAPIFactory: WeChat can't be had here, so
// the API it makes always reports WeChat as not installed.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        // Context and appId are ignored here; the SDK's API checks the device for the WeChat app
        // instead of always answering false.
        return () -> false;
    }
}
