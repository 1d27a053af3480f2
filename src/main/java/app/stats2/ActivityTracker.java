/*
 * Holds startup timing state for the application. Construction registers lifecycle callbacks that
 * are given this tracker and the application.
 */
package app.stats2;

import com.meldedor.videocall.DatingApplication;

public final class ActivityTracker {
    public long startTime;
    public boolean inForeground;
    public boolean resumed;

    public final long createdAt = System.currentTimeMillis();
    public long lastActivityTime;

    public ActivityTracker(DatingApplication datingApplication) {
        datingApplication.registerActivityLifecycleCallbacks(new StartupTimingCallbacks(this, datingApplication));
    }
}
