/*
 * Receives a splash control's outcome: the ad was shown, failed or closed.
 */
package com.xm.cmycontrol.callback;

public interface SplashCallBack {
    void onAdShow();

    void onAdFailed();

    void onAdClose();
}
