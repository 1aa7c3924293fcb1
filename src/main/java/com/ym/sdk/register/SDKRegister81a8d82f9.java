/*
 * Returns fixed XMSDK registration values: level 50, an SDK class name and a JSON plugin map.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister81a8d82f9 implements IRegisterRouter {


    @Override
    public Integer getLevel() {
        return 50;
    }
    @Override
    public String getName() {
        return "XMSDK";
    }
    @Override
    public String getSdkClass() {
        return "com.ym.sdk.xmpay.XMSDK";
    }
    @Override
    public String getPluginClass() {
        // A single entry mapping the IUser interface name to its implementing class name.
        return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.xmpay.XMSDKUser\"}";
    }
}
