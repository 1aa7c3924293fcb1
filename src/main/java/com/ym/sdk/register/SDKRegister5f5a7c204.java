/*
 * Returns fixed SmallProgramSDK registration values: level 50, an SDK class name outside the
 * com.ym.sdk package and a JSON plugin map.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister5f5a7c204 implements IRegisterRouter {


    @Override
    public Integer getLevel() {
        return 50;
    }
    @Override
    public String getName() {
        return "SmallProgramSDK";
    }
    @Override
    public String getSdkClass() {
        return "com.xm.smallprogram.SmallProgramSDK";
    }
    @Override
    public String getPluginClass() {
        // Two entries keyed by the IStats and IUser interface names, each naming an implementing
        // class.
        return "{\"com.ym.sdk.base.IStats\":\"com.xm.smallprogram.SmallProgramSDKStats\",\"com.ym.sdk.base.IUser\":\"com.xm.smallprogram.SmallProgramSDKUser\"}";
    }
}
