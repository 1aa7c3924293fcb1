/*
 * A native ad source that the control loads first, then shows in a container.
 */
package com.xm.cmycontrol.adsource;

import android.view.ViewGroup;

public interface INativeAd extends IAdSource {
    void loadAd();

    void showAd(ViewGroup container);
}
