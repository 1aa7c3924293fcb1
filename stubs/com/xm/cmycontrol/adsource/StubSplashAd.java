// Stand-in for an ad network's splash ad, which is not rebuilt here: it shows a plain placeholder
// view that names the source, and a tap on it skips the ad.
package com.xm.cmycontrol.adsource;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.cmycontrol.control.BaseAdControl;

public class StubSplashAd extends StubAdSource implements ISplashAd {

    /** A source that fails answers every show with onFailed. */
    public StubSplashAd(String name, BaseAdControl<?> control, boolean fail) {
        super(name, control, fail);
    }

    @Override
    public void showAd(Activity activity, ViewGroup container) {
        if (fail) {
            control.onFailed(name, "-1", "no ad");
            return;
        }
        TextView view = new TextView(activity);
        view.setText("splash ad: " + name + " (tap to skip)");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x8a, 0x2b, 0x2b));
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            container.removeView(v);
            control.onClose(name);
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        control.onShow(name);
    }
}
