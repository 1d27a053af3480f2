package app.monitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the RTC traffic of each channel: Agora's onRtcStats gives the bytes sent and received
 * since joining, so the latest sample per scenario and channel is the channel's total so far.
 * (Where the app sent these totals is not in the tree.)
 */
public final class TrafficReporter {
    private static final Map<String, long[]> totals = new ConcurrentHashMap<>();

    private TrafficReporter() {
    }

    public static void reportTraffic(String channelId, int txBytes, int rxBytes, ChannelScenario scenario) {
        totals.put(scenario.name() + ":" + channelId, new long[]{txBytes, rxBytes});
    }
}
