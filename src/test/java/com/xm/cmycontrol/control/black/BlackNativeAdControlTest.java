/*
 * Drives the native control under Robolectric with sources that answer through the main looper, so
 * each step idles the looper before it checks anything. The helpers find the ad container by id,
 * treat its parent as the ad view, and read the shown ad as the text of the container's first
 * child while the ad view is visible. The tests cover margins, the timed close frame, closing and
 * clicking, failover, moving to another activity and the repeating schedule. The schedule runs on
 * a real thread, so those checks poll with waitFor.
 */
package com.xm.cmycontrol.control.black;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.cmycontrol.R;
import com.xm.cmycontrol.adsource.StubNativeAd;
import com.xm.cmycontrol.control.Position;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BlackNativeAdControlTest {

    private static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Set up as the README's example: sources, position, time, activity, container, load. */
    private static BlackNativeAdControl newControl(Activity activity, boolean firstFails, String... names) {
        BlackNativeAdControl control = new BlackNativeAdControl();
        for (String name : names) {
            // Only the first source added can fail, because the list is empty just then.
            control.getAdSources().add(new StubNativeAd(name, control, firstFails && control.getAdSources().isEmpty()));
        }
        Position position = new Position();
        position.marginLeft = 10;
        position.marginTop = 20;
        position.marginRight = 30;
        position.marginBottom = 40;
        control.adHolder.position = position;
        control.time = 1;
        control.mActivity = activity;
        // No container is passed, and the tests expect the ad view to be laid over the activity's
        // content with these margins.
        control.createAdContainer(null, control.adHolder.position);
        // Sources answer the load by posting onReady, so callers idle before they show.
        control.loadAd();
        return control;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Advances the looper's clock and runs delayed tasks, such as the onFailed that a failing
        // source sends after 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ViewGroup adContainer(Activity activity) {
        return activity.findViewById(R.id.native_ad_container);
    }

    private static View adView(Activity activity) {
        return (View) adContainer(activity).getParent();
    }

    private static String shownAd(Activity activity) {
        TextView ad = (TextView) adContainer(activity).getChildAt(0);
        // Null when the ad view is hidden or the container has no child.
        return adView(activity).getVisibility() == View.VISIBLE && ad != null ? ad.getText().toString() : null;
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 40 times at 100 ms, about 4 s of real time. Each round idles, so tasks
        // posted from the schedule thread get to run.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void loadsAndShowsTheReadyAdOverTheActivity() {
        Activity activity = newActivity();
        BlackNativeAdControl control = newControl(activity, false, "a", "b");
        idle();
        control.showAd(activity, "home");
        idle();

        assertEquals("native ad: a", shownAd(activity));
        assertTrue(control.isShowNative());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adView(activity).getLayoutParams();
        // The margins must match the position set in newControl.
        assertArrayEquals(new int[] {10, 20, 30, 40},
                new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin});
        View close = activity.findViewById(R.id.fl_close);
        // The close frame is expected to stay hidden at first and to appear one second later.
        assertEquals(View.GONE, close.getVisibility());
        idleFor(1000);
        assertEquals(View.VISIBLE, close.getVisibility());

        View shown = adContainer(activity).getChildAt(0);
        // Showing again while an ad is up must keep the same single view.
        control.showAd(activity, "home");
        idleFor(2000);
        assertEquals(1, adContainer(activity).getChildCount());
        assertEquals(shown, adContainer(activity).getChildAt(0));
    }

    @Test
    public void closeFrameShowsAtOnceForSourceOAndNeverForSourceV() {
        // The source names o and v are expected to change the close frame: it shows at once for o
        // and never for v, whose ad view stays hidden although isShowNative is true.
        Activity activityO = newActivity();
        BlackNativeAdControl controlO = newControl(activityO, false, "o");
        idle();
        controlO.showAd(activityO, "home");
        idle();
        assertEquals(View.VISIBLE, activityO.findViewById(R.id.fl_close).getVisibility());

        Activity activityV = newActivity();
        BlackNativeAdControl controlV = newControl(activityV, false, "v");
        idle();
        controlV.showAd(activityV, "home");
        idleFor(2000);
        assertTrue(controlV.isShowNative());
        assertEquals(View.GONE, activityV.findViewById(R.id.fl_close).getVisibility());
        assertEquals(View.GONE, adView(activityV).getVisibility());
    }

    @Test
    public void closeButtonAdClickAndSourceCloseHideTheAd() {
        Activity activity = newActivity();
        BlackNativeAdControl control = newControl(activity, false, "a", "b");
        idle();
        control.showAd(activity, "home");
        idleFor(1000);

        // Clears the log so that only entries from this close are matched.
        ShadowLog.clear();
        activity.findViewById(R.id.iv_close).performClick();
        idle();
        assertNull(shownAd(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.fl_close).getVisibility());
        assertFalse(control.isShowNative());
        assertTrue(ShadowLog.getLogsForTag("CMY").stream().anyMatch(
                log -> log.msg.contains("event = close") && log.msg.contains("adSource = a")));

        // The second ready ad of a round is shown at once.
        control.loadAd();
        idle();
        assertEquals("native ad: a", shownAd(activity));
        // A click on the ad itself is expected to hide it as well.
        adContainer(activity).getChildAt(0).performClick();
        idle();
        assertNull(shownAd(activity));

        control.loadAd();
        idle();
        control.showAd(activity, "home");
        idle();
        // onClose is expected to clear the flag at once and to show the next source, b, once the
        // looper is idled.
        control.onClose("a");
        assertFalse(control.isShowNative());
        idle();
        assertEquals("native ad: b", shownAd(activity));
    }

    @Test
    public void failedSourceFailsOverToTheNextOne() {
        newControl(newActivity(), false, "c");
        idle();
        Activity activity = newActivity();
        // Source a fails 1000 ms after its load, so nothing shows yet. After that interval the
        // control is expected to show b.
        BlackNativeAdControl control = newControl(activity, true, "a", "b");
        control.showAd(activity, "home");
        idle();
        assertNull(shownAd(activity));
        assertFalse(control.isShowNative());

        idleFor(1000);
        assertEquals("native ad: b", shownAd(activity));
    }

    @Test
    public void showInAnotherActivityMovesTheAdView() {
        Activity first = newActivity();
        BlackNativeAdControl control = newControl(first, false, "a");
        idle();
        Activity second = newActivity();
        // Showing in a second activity is expected to take the container out of the first one and
        // to show the ad there after 1500 ms.
        control.showAd(second, "game");
        idle();

        assertNull(first.findViewById(R.id.native_ad_container));
        assertNull(shownAd(second));
        idleFor(1500);
        assertEquals("native ad: a", shownAd(second));
    }

    @Test
    public void scheduleShowsTheLoadedAdAfterEachInterval() throws InterruptedException {
        Activity activity = newActivity();
        BlackNativeAdControl control = newControl(activity, false, "a");
        idle();
        // isStart false is expected to schedule nothing, so no ad shows after 1.5 s of real time.
        control.startSchedule(control.time, false);
        Thread.sleep(1500);
        idle();
        assertNull(shownAd(activity));

        // With isStart true, the first show waits one interval (time = 1 s) on the schedule
        // thread.
        control.startSchedule(control.time, true);
        idle();
        assertNull(shownAd(activity));
        assertTrue(waitFor(() -> shownAd(activity) != null));

        // After a close, the next tick is expected to show the ad again.
        control.onClose("a");
        idle();
        assertNull(shownAd(activity));
        assertTrue(waitFor(() -> shownAd(activity) != null));
    }
}
