package app.traffic;

import app.util3.LogPrinter;
import config.AppConfig;
import rtc.TrafficSnapshot;

import java.util.concurrent.ConcurrentHashMap;

/** Adds the bytes read from one response stream to the received total of its key. */
public final class ResponseBodyTask implements Runnable {
    public final String key;
    public final int byteCount;

    public ResponseBodyTask(String key, int byteCount) {
        this.key = key;
        this.byteCount = byteCount;
    }

    @Override
    public final void run() {
        synchronized (MobileStatsStore.lock) {
            AppConfig config = AppConfig.provider.getConfig();
            if (config != null && config.enabled) {
                LogPrinter.logger.debug(MobileStatsStore.$TAG, "traceResponseBody, key:" + this.key + ", byteCount:" + this.byteCount);
            }
            ConcurrentHashMap<String, TrafficSnapshot> map = MobileStatsStore.trafficMap;
            TrafficSnapshot snapshot = map.get(this.key);
            if (snapshot != null) {
                snapshot.rxBytes = snapshot.rxBytes + byteCount;
            } else {
                map.put(this.key, new TrafficSnapshot(this.key, null, null, false, 0L, byteCount, 1, 110, 0));
            }
        }
    }
}
