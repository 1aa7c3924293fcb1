/*
 * Returns fixed AdAppSdk registration values: level 50, an application class name and a JSON
 * plugin map.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister58fe06b5c implements IRegisterRouter {


    @Override
    public Integer getLevel() {
        return 50;
    }
    @Override
    public String getName() {
        return "AdAppSdk";
    }
    @Override
    public String getSdkClass() {
        return "com.ym.sdk.ymad.AdApplication";
    }
    @Override
    public String getPluginClass() {
        // Only an IApp mapping here, unlike the IUser mapping in the AdSDK registration.
        return "{\"com.ym.sdk.base.IApp\":\"com.ym.sdk.ymad.AdAppSdkApp\"}";
    }
}
