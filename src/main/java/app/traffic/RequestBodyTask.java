/*
 * Adds a byte count to the MobileStatsStore traffic snapshot for one key, creating the snapshot on
 * first use.
 */
package app.traffic;

import app.util3.LogPrinter;
import config.AppConfig;
import rtc.TrafficSnapshot;

import java.util.concurrent.ConcurrentHashMap;

public final class RequestBodyTask implements Runnable {


    @Override
    public final void run() {
        // Holding this lock makes the get-then-put below atomic against other code using
        // MobileStatsStore.lock, so two tasks for a new key can't both create a snapshot and lose
        // a count.
        synchronized (MobileStatsStore.lock) {
            AppConfig config = AppConfig.provider.getConfig();
            if (config != null && config.enabled) {
                LogPrinter.logger.debug(MobileStatsStore.$TAG,"traceRequestBody, key:" + this.key + ", byteCount:" + this.byteCount);
            }
            ConcurrentHashMap<String,TrafficSnapshot> map = MobileStatsStore.trafficMap;
            TrafficSnapshot snapshot = map.get(this.key);
            if (snapshot != null) {
                snapshot.byteCount = snapshot.byteCount + byteCount;
            } else {
                // Example: byteCount 40 for an absent key starts a snapshot at 40; a later 25
                // raises it to 65.
                TrafficSnapshot segmentStats = new TrafficSnapshot(this.key, null, null, false, byteCount, 0L, 1, 110, 0);
                map.put(this.key, segmentStats);
            }
        }
    }

    public final int byteCount;

    public final String key;
    public RequestBodyTask(String key, int byteCount) {
        this.key = key;
        this.byteCount = byteCount;
    }


}
