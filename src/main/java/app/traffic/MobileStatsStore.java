package app.traffic;

import java.util.concurrent.ConcurrentHashMap;

import rtc.TrafficRecord;
import rtc.TrafficSnapshot;

/**
 * The HTTP traffic counted per key by the MetricsReporter sinks. Nothing is counted until start()
 * sets alive; the map is changed only under lock.
 */
public final class MobileStatsStore {
    public static volatile int alive;
    public static final Object lock = new Object();
    public static final String $TAG = "GE#MobileTracer";
    public static final ConcurrentHashMap<String, TrafficSnapshot> trafficMap = new ConcurrentHashMap<>();

    private MobileStatsStore() {
    }

    public static void start() {
        alive = 1;
    }

    /** Hands over what was counted since the last call, as traffic records, and starts counting afresh. */
    public static ConcurrentHashMap<String, TrafficRecord> stats() {
        synchronized (lock) {
            ConcurrentHashMap<String, TrafficRecord> copy = new ConcurrentHashMap<>();
            for (TrafficSnapshot snapshot : trafficMap.values()) {
                copy.put(snapshot.key, new TrafficRecord(snapshot.key, null, null, null, snapshot.byteCount,
                        snapshot.rxBytes, 0L, 0L));
            }
            trafficMap.clear();
            return copy;
        }
    }
}
