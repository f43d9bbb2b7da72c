// Plain stand-in for the WeChat Open SDK interface com.tencent.mm.sdk.openapi.IWXAPI.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    /**
     * The WeChat SDK's IWXAPI also has registerApp, sendReq, handleIntent and more; this stub has
     * only this one method.
     */
    boolean isWXAppInstalled();
}
