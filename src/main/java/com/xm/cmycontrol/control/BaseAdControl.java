/*
 * Holds the state that every ad control shares: an ordered list of sources with a cursor into it,
 * the activity, the current ad point and a flag for whether a native ad is up. Subclasses do the
 * loading and showing and implement the on* callbacks, which sources call with their own name.
 * chooseAdSource moves the cursor round the list, and report logs each event under the tag CMY
 * with the control's ad type, its ad point and the source name.
 */
package com.xm.cmycontrol.control;

import android.app.Activity;
import android.view.ViewGroup;

import com.xm.cmycontrol.adsource.IAdSource;
import com.xm.cmycontrol.callback.RewardCallBack;
import com.xm.smallprograminterface.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A control over an ordered list of ad sources; the sources report back through the on* callbacks.
 */
public abstract class BaseAdControl<T extends IAdSource> {
    /**
     * NativeThread reads this together with adPoint to show the ad again on each scheduled tick.
     */
    public Activity mActivity;
    /** The last ad point. */
    public String adPoint = "";
    /** Interval of the native schedule, in seconds. */
    public int time;
    public AdHolder adHolder = new AdHolder();

    /**
     * getAdSources hands out this live list, so callers add sources to it directly, and its order
     * is the order in which chooseAdSource steps through them.
     */
    private final List<T> adSources = new ArrayList<>();
    private int currIndex;
    private boolean showNative;

    public List<T> getAdSources() {
        return adSources;
    }

    public T getCurrAdSource() {
        // Null when the list is empty or the cursor is past its end, as after sources are removed.
        return currIndex < adSources.size() ? adSources.get(currIndex) : null;
    }

    public String getCurrAdSourceName() {
        T adSource = getCurrAdSource();
        return adSource == null ? null : adSource.getName();
    }

    /**
     * Moves to the next source, after the last back to the first.
     */
    public void chooseAdSource(boolean isNext) {
        // The empty check keeps % from dividing by zero. With three sources, index 2 wraps to (2 +
        // 1) % 3 = 0, and isNext false leaves the cursor where it is.
        if (isNext && !adSources.isEmpty()) {
            currIndex = (currIndex + 1) % adSources.size();
        }
    }

    public void setAdPoint(String adPoint) {
        this.adPoint = adPoint;
    }

    public boolean isShowNative() {
        return showNative;
    }

    public void setShowNative(boolean showNative) {
        this.showNative = showNative;
    }

    public void reportEvent(String event) {
        report(event, getCurrAdSourceName());
    }

    public void onAdClose(String adSource) {
        report("close", adSource);
    }

    private void report(String event, String adSource) {
        Log.e("CMY", "adType = " + myAdType() + ", event = " + event
                + ", adPoint = " + adPoint + ", adSource = " + adSource);
    }

    public abstract void addRewardCallBack(RewardCallBack callBack);

    public abstract void loadAd();

    public abstract void showAd(Activity activity, String adPoint);

    public abstract void showAd(Activity activity, String adPoint, String adSource);

    public abstract void createAdContainer(ViewGroup adContainer, Position position);

    public abstract void hideAd();

    public abstract void startSchedule(int time, boolean isStart);

    public abstract void onReady(String adSource);

    public abstract void onShow(String adSource);

    public abstract void onFailed(String adSource, String errCode, String errMsg);

    public abstract void onClose(String adSource);

    public abstract void onClick(String adSource);

    public abstract String myAdType();
}
