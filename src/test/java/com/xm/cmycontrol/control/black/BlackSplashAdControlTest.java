/*
 * Checks the order in which the splash control tries its StubSplashAd sources. JUnit builds new
 * fields for each test, so every test gets a fresh control, container and event list. The callback
 * records each outcome as a word, and shownAd reads the text of the container's first child.
 */
package com.xm.cmycontrol.control.black;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xm.cmycontrol.adsource.StubSplashAd;
import com.xm.cmycontrol.callback.SplashCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BlackSplashAdControlTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final List<String> events = new ArrayList<>();
    private final BlackSplashAdControl control = new BlackSplashAdControl(container, new SplashCallBack() {
        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdFailed() {
            events.add("failed");
        }

        @Override
        public void onAdClose() {
            events.add("close");
        }
    });

    private void addSources(boolean firstFails, boolean secondFails) {
        // a is added first, so it is tried first.
        control.getAdSources().add(new StubSplashAd("a", control, firstFails));
        control.getAdSources().add(new StubSplashAd("b", control, secondFails));
    }

    private String shownAd() {
        return ((TextView) container.getChildAt(0)).getText().toString();
    }

    @Test
    public void showsTheFirstSource() {
        addSources(false, false);
        control.showAd(activity, "splash");

        assertEquals("splash ad: a (tap to skip)", shownAd());
        assertEquals(List.of("show"), events);
    }

    @Test
    public void failsOverToTheNextSource() {
        // a fails at once inside showAd, so b is expected to show with just one show event.
        addSources(true, false);
        control.showAd(activity, "splash");

        assertEquals("splash ad: b (tap to skip)", shownAd());
        assertEquals(List.of("show"), events);
    }

    @Test
    public void reportsFailureOnceEveryRunWhenEverySourceFails() {
        // With both sources failing, each showAd is expected to report failed once and to leave
        // the container empty.
        addSources(true, true);
        control.showAd(activity, "splash");
        assertEquals(List.of("failed"), events);

        control.showAd(activity, "splash");
        assertEquals(List.of("failed", "failed"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void closesAfterEverySourceHasBeenShown() {
        addSources(false, false);
        control.showAd(activity, "splash");
        // A tap removes the view and calls onClose. The control is expected to show b next and to
        // report close only after b.
        container.getChildAt(0).performClick();
        assertEquals("splash ad: b (tap to skip)", shownAd());
        container.getChildAt(0).performClick();

        assertEquals(List.of("show", "show", "close"), events);
    }
}
