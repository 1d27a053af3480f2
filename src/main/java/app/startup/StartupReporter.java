/*
 * Reports an app-startup duration and stage as an analytics event named ft_app_startup.
 * reportStartup runs the shared SDK task when one is set. It then looks up AnalyticsService
 * through AppJoint, fills in the event and flushes it. The two nested classes are concrete
 * subclasses of the stats collectors and pass their constructor arguments through unchanged.
 */
package app.startup;

import activity.StringHelper;

import analytics.AnalyticsService;

import android.os.Looper;

import app.analytics2.EventLogBuilder;

import app.callbacks.Task2;

import app.compat.AppHelper;

import app.stats2.CpuMemoryStatsReporter;
import app.stats2.VideoStatsCollector;

import com.meldedor.lib.appjoint.AppJoint;

public final class StartupReporter {

    /**
     * Concrete VideoStatsCollector; the flush timer, expiry timer and looper go to the base class
     * as given.
     */
    public static final class DefaultVideoStats extends VideoStatsCollector {
        public DefaultVideoStats(long flushTimer, long expiryTimer, Looper looper) {
            super(flushTimer, expiryTimer, looper);
        }
    }

    /**
     * Concrete CpuMemoryStatsReporter that adds a name; every argument goes to the base
     * constructor unchanged.
     */
    public static final class TimedVideoStats extends CpuMemoryStatsReporter {
        public TimedVideoStats(String name, long flushTimer, long expiryTimer, Looper looper) {
            super(name, flushTimer, expiryTimer, looper);
        }
    }

    public static final int $stable = 0;

    public static void reportStartup(long duration, int stage) {
        StringBuilder sb = new StringBuilder("action:ft_app_startup,duration:");
        sb.append(duration);
        sb.append(",stage:");
        sb.append(stage);
        Task2 task = AppHelper.sdkConfig;
        if (task != null) {
            task.execute();
        }
        // A missing AnalyticsService is an error, not a silent skip: the exception message names
        // the interface that needs an implementation.
        Object service = AppJoint.Services.get(AnalyticsService.class);
        if (service == null) {
            throw new IllegalStateException(StringHelper.appendClassName(AnalyticsService.class, new StringBuilder("Need impl "), " interface"));
        }
        EventLogBuilder event = ((AnalyticsService) service).newEvent("ft_app_startup");
        // Both values are sent as decimal strings, e.g. duration 1520 and stage 2 become "1520"
        // and "2".
        event.put("duration", String.valueOf(duration));
        event.put("stage", String.valueOf(stage));
        event.sampleRate = 0;
        event.flush();
    }
}
