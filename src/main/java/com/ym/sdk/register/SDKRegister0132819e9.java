/*
 * Returns fixed AdSDK registration values through the router interface: level 50, an SDK class
 * name and a JSON plugin map.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister0132819e9 implements IRegisterRouter {


    @Override
    public Integer getLevel() {
        return 50;
    }
    @Override
    public String getName() {
        return "AdSDK";
    }
    @Override
    public String getSdkClass() {
        return "com.ym.sdk.ymad.AdSDK";
    }
    @Override
    public String getPluginClass() {
        // JSON text with one key, mapping the IUser interface name to its implementing class name.
        return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.ymad.AdSDKUser\"}";
    }
}
