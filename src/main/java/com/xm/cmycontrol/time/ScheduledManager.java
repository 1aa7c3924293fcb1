/*
 * Keeps at most one repeating native-ad task on a single shared daemon thread, so the schedule
 * does not keep the JVM from exiting and ticks never overlap.
 */
package com.xm.cmycontrol.time;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledManager {
    private static final ScheduledExecutorService EXECUTOR =
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "ad-schedule");
                thread.setDaemon(true);
                return thread;
            });
    /**
     * Read and replaced only inside the synchronized method, under the class lock.
     */
    private static ScheduledFuture<?> nativeFuture;

    private ScheduledManager() {
    }

    /**
     * Runs the task every {@code seconds} seconds, the first after one interval; replaces the
     * earlier native schedule.
     */
    public static synchronized void scheduleNative(Runnable task, int seconds) {
        if (nativeFuture != null) {
            // cancel(false) lets a tick that is already running finish.
            nativeFuture.cancel(false);
        }
        // A seconds value of zero or less makes scheduleAtFixedRate throw. With 1, runs come at 1
        // s, 2 s, 3 s and so on.
        nativeFuture = EXECUTOR.scheduleAtFixedRate(task, seconds, seconds, TimeUnit.SECONDS);
    }
}
