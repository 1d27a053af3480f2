package rtc;

import java.util.Map;

/** The traffic counted under one key: the bytes sent and received and the headers last seen for it. */
public final class TrafficSnapshot {
    public final String key;
    /** The headers of the last connection made under this key (MetricsFacade.trackEvent). */
    public Map<String, ?> connectHeaders;
    /** The headers of the last response under this key (MetricsFacade.setGlobalProperties). */
    public Map<String, ?> responseHeaders;
    public boolean connected;
    /** Bytes sent (request bodies). */
    public long byteCount;
    /** Bytes received (response bodies). */
    public long rxBytes;
    /** Number of updates folded in. */
    public int count;
    public int type;
    public int status;

    public TrafficSnapshot(String key, Map<String, ?> connectHeaders, Map<String, ?> responseHeaders, boolean connected,
                           long byteCount, long rxBytes, int count, int type, int status) {
        this.key = key;
        this.connectHeaders = connectHeaders;
        this.responseHeaders = responseHeaders;
        this.connected = connected;
        this.byteCount = byteCount;
        this.rxBytes = rxBytes;
        this.count = count;
        this.type = type;
        this.status = status;
    }
}
