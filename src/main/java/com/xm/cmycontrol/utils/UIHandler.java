/*
 * Posts tasks to the main looper from any thread, using a new Handler for each call; postDelay
 * waits the given milliseconds first.
 */
package com.xm.cmycontrol.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main (UI) thread.
 */
public final class UIHandler {
    private UIHandler() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postDelay(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
