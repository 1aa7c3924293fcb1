/*
 * Returns fixed ViVoSDK registration values: a level, an SDK class name and a JSON plugin map with
 * one IUser entry.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegisterb06658deb implements IRegisterRouter {

    @Override
    public Integer getLevel() {
        // Level 1, below the 50 returned by most other registrations here.
        return 1;
    }
    @Override
    public String getName() {
        return "ViVoSDK";
    }
    @Override
    public String getSdkClass() {
        return "com.ym.sdk.vivo.ViVoSDK";
    }
    @Override
    public String getPluginClass() {
        return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.vivo.ViVoSDKUser\"}";
    }
}
