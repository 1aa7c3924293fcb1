// Stand-in for the SDK router's contract: the router is the host that loads the registers of
// com.ym.sdk.register and is not in this project.
package com.ym.sdk.router;

public interface IRegisterRouter {
    Integer getLevel();

    String getName();

    String getSdkClass();

    /** A JSON object from base interface name to the class name that implements it. */
    String getPluginClass();
}
