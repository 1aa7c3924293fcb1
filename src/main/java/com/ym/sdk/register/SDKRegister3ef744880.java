/*
 * Returns fixed UMSDK registration values through the router interface: level 50, an SDK class
 * name and a JSON plugin map.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister3ef744880 implements IRegisterRouter {


    @Override
    public Integer getLevel() {
        return 50;
    }
    @Override
    public String getName() {
        return "UMSDK";
    }
    @Override
    public String getSdkClass() {
        return "com.ym.sdk.umsdk.UMSDK";
    }
    @Override
    public String getPluginClass() {
        // Three entries, keyed by the IApp, IUser and IStats interface names, each naming its
        // implementing class.
        return "{\"com.ym.sdk.base.IApp\":\"com.ym.sdk.umsdk.UMSDKApp\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.umsdk.UMSDKUser\",\"com.ym.sdk.base.IStats\":\"com.ym.sdk.umsdk.UMSDKStats\"}";
    }
}
