// Stand-in for an ad network's native ad, which is not rebuilt here: it answers a load on the UI
// thread and shows a plain placeholder view that names the source.
package com.xm.cmycontrol.adsource;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.cmycontrol.control.BaseAdControl;
import com.xm.cmycontrol.utils.UIHandler;

public class StubNativeAd extends StubAdSource implements INativeAd {

    /** A source that fails answers every load with onFailed. */
    public StubNativeAd(String name, BaseAdControl<?> control, boolean fail) {
        super(name, control, fail);
    }

    @Override
    public void loadAd() {
        if (fail) {
            UIHandler.postDelay(() -> control.onFailed(name, "-1", "no ad"), 1000);
        } else {
            UIHandler.post(() -> control.onReady(name));
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText("native ad: " + name);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1e, 0x5a, 0xa0));
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(v -> control.onClick(name));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, 200);
        control.onShow(name);
    }
}
