/*
 * Holds shared traffic-tracing state: an alive flag set by onAlive, the last cumulative tx/rx
 * totals, a per-key map of TrafficDetail, and the lock that TrafficUpdateTask holds while
 * computing deltas from those totals.
 */
package app.traffic;

import app.helpers.AppHelper;
import app.util3.LogPrinter;
import rtc.TrafficDetail;

import java.util.concurrent.ConcurrentHashMap;

public final class TrafficTracer extends EngineTracer {

    @Override
    public final void onAlive() {
        super.onAlive();
        LogPrinter.logger.verbose($TAG, "onAlive");
        alive = 1;
    }

    public static volatile int alive;

    public static final TrafficTracer INSTANCE = new TrafficTracer();
    public static final String $TAG = AppHelper.prefixGe("AgoraTracer");
    public static long lastRx;
    public static long lastTx;
    public static final ConcurrentHashMap<String, TrafficDetail> trafficMap = new ConcurrentHashMap<>();
    public static final Object lock = new Object();

}
