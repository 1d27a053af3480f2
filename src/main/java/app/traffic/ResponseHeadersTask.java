package app.traffic;

import rtc.TrafficSnapshot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the headers of the last response under the key. */
public final class ResponseHeadersTask implements Runnable {
    public final String key;
    public final Map properties;

    public ResponseHeadersTask(String key, Map properties) {
        this.key = key;
        this.properties = properties;
    }

    @Override
    public final void run() {
        synchronized (MobileStatsStore.lock) {
            ConcurrentHashMap<String, TrafficSnapshot> map = MobileStatsStore.trafficMap;
            TrafficSnapshot snapshot = map.get(this.key);
            if (snapshot != null) {
                snapshot.responseHeaders = properties;
            } else {
                map.put(this.key, new TrafficSnapshot(this.key, null, properties, false, 0L, 0L, 1, 110, 0));
            }
        }
    }
}
