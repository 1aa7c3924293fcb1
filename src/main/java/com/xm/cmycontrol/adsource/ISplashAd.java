/*
 * A splash ad source, shown straight into an activity's container with no load step.
 */
package com.xm.cmycontrol.adsource;

import android.app.Activity;
import android.view.ViewGroup;

public interface ISplashAd extends IAdSource {
    void showAd(Activity activity, ViewGroup container);
}
