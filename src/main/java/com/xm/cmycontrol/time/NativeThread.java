package com.xm.cmycontrol.time;

import com.xm.cmycontrol.control.BaseAdControl;
import com.xm.cmycontrol.utils.UIHandler;

/**
 * Shows the control's ad again at its last ad point, on the UI thread.
 */
public class NativeThread implements Runnable {
    private final BaseAdControl<?> control;

    public NativeThread(BaseAdControl<?> control) {
        this.control = control;
    }

    @Override
    public void run() {
        // The schedule thread is not the UI thread, so the show is posted. mActivity and adPoint
        // are read when the post runs, not when it is queued.
        UIHandler.post(() -> control.showAd(control.mActivity, control.adPoint));
    }
}
