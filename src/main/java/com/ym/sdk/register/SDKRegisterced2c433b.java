/*
 * Returns fixed Allot registration values: a level, an SDK class name and a JSON plugin map.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegisterced2c433b implements IRegisterRouter {


    @Override
    public Integer getLevel() {
        // The largest int value, above the 50 and 1 returned by the other registrations here.
        return Integer.MAX_VALUE;
    }
    @Override
    public String getName() {
        return "Allot";
    }
    @Override
    public String getSdkClass() {
        return "com.ym.sdk.allot.AllotSDK";
    }
    @Override
    public String getPluginClass() {
        // The only plugin map here with an IPay entry, alongside the IUser one.
        return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.allot.AllotUser\",\"com.ym.sdk.base.IPay\":\"com.ym.sdk.allot.AllotPay\"}";
    }
}
