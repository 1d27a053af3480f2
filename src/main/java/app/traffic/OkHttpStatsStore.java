package app.traffic;

import java.util.concurrent.ConcurrentHashMap;

import rtc.TrafficRecord;

/**
 * The OkHttp traffic counted per key (the apm_key header, else the URL) by TrafficInterceptor. Nothing is counted
 * until start() sets alive; the map is changed only under lock.
 */
public final class OkHttpStatsStore {
    public static volatile int alive;
    public static final Object lock = new Object();
    public static final String TAG = "GE#OkHttpTracer";
    public static final ConcurrentHashMap<String, TrafficRecord> trafficMap = new ConcurrentHashMap<>();

    private OkHttpStatsStore() {
    }

    public static void start() {
        alive = 1;
    }

    /** Hands over what was counted since the last call and starts counting afresh. */
    public static ConcurrentHashMap<String, TrafficRecord> stats() {
        synchronized (lock) {
            ConcurrentHashMap<String, TrafficRecord> copy = new ConcurrentHashMap<>(trafficMap);
            trafficMap.clear();
            return copy;
        }
    }

    /** Adds sent (tx) and received (rx) bytes to the key's record; the tasks of TrafficInterceptor run this. */
    static void add(String key, String url, long txBytes, long rxBytes) {
        synchronized (lock) {
            long now = System.currentTimeMillis();
            TrafficRecord record = trafficMap.get(key);
            if (record != null) {
                record.txBytes += txBytes;
                record.rxBytes += rxBytes;
                record.endTime = now;
            } else {
                trafficMap.put(key, new TrafficRecord(key, url, null, null, txBytes, rxBytes, now, now));
            }
        }
    }
}
