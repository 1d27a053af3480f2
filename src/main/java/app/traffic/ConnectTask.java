package app.traffic;

import rtc.TrafficSnapshot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Marks the key as connected and keeps the headers the connection was made with. */
public final class ConnectTask implements Runnable {
    public final String key;
    public final Map properties;

    public ConnectTask(String key, Map properties) {
        this.key = key;
        this.properties = properties;
    }

    @Override
    public final void run() {
        synchronized (MobileStatsStore.lock) {
            ConcurrentHashMap<String, TrafficSnapshot> map = MobileStatsStore.trafficMap;
            TrafficSnapshot snapshot = map.get(this.key);
            if (snapshot != null) {
                snapshot.connected = true;
                snapshot.connectHeaders = properties;
            } else {
                map.put(this.key, new TrafficSnapshot(this.key, properties, null, true, 0L, 0L, 1, 110, 0));
            }
        }
    }
}
