/*
 * Turns cumulative tx/rx byte totals into deltas since the previous update and stores them in
 * TrafficTracer.trafficMap under its key. The work runs under TrafficTracer.lock, so reading and
 * replacing lastTx/lastRx happen as one step across tasks.
 */
package app.traffic;

import app.util3.LogPrinter;
import config.AppConfig;
import rtc.TrafficDetail;

import java.util.concurrent.ConcurrentHashMap;

public final class TrafficUpdateTask implements Runnable {

    @Override
    public final void run() {
        synchronized (TrafficTracer.lock) {
            // The baseline is shared by all keys, so a delta covers everything since the last
            // update of any key. For example, lastTx 1000 and txTotal 1500 give 500, while a
            // smaller total such as 800 is clamped to 0.
            long txDelta = this.txTotal - TrafficTracer.lastTx;
            long rxDelta = this.rxTotal - TrafficTracer.lastRx;
            ConcurrentHashMap<String, TrafficDetail> map = TrafficTracer.trafficMap;
            TrafficDetail detail = map.get(this.key);
            if (detail != null) {
                if (txDelta <= 0) {
                    txDelta = 0;
                }
                // An existing entry's bytes are overwritten with the latest delta rather than
                // added to, and its updateCount is bumped.
                detail.txBytes = txDelta;
                if (rxDelta <= 0) {
                    rxDelta = 0;
                }
                detail.rxBytes = rxDelta;
                detail.updateCount++;
                AppConfig config = AppConfig.provider.getConfig();
                if (config != null && config.enabled) {
                    LogPrinter.logger.verbose("AgoraTracer", "traceBytes, key:" + this.key + ", trafficDetail.txBytes:" + detail.txBytes + ", trafficDetail.rxBytes:" + detail.rxBytes + ", bizType:" + this.bizType);
                }
            } else {
                String detailKey = this.key;
                if (txDelta <= 0) {
                    txDelta = 0;
                }
                long txBytes = txDelta;
                if (rxDelta <= 0) {
                    rxDelta = 0;
                }
                map.put(detailKey, new TrafficDetail(txBytes, rxDelta, 1, 3, this.key, this.bizType, null));
            }
            TrafficTracer.lastTx = this.txTotal;
            TrafficTracer.lastRx = this.rxTotal;
        }
    }
    public final long txTotal;
    public final long rxTotal;
    public final int bizType;
    public final String key;

    public TrafficUpdateTask(long txTotal, int bizType, String key, long rxTotal) {
        this.txTotal = txTotal;

        this.rxTotal = rxTotal;
        this.key = key;

        this.bizType = bizType;
    }

}
