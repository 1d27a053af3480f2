package rtc;

/**
 * Traffic of one RTC (Agora) or Flutter key over a report interval (app.traffic.TrafficTracer.trafficMap,
 * progress/TrafficMonitor): bytes sent and received, how often it was updated, and the TrafficRecord fields
 * that the report copies.
 */
public final class TrafficDetail {
    public String id;
    public String source;
    public String target;
    public String protocol;
    public long txBytes;
    public long rxBytes;
    public int updateCount;
    public int type;
    public String name;
    public int kind;
    public long startTime;
    public long endTime;
    public RtcProvider provider;

    public TrafficDetail(long txBytes, long rxBytes, int updateCount, int type, String name, int kind, RtcProvider provider) {
        this.txBytes = txBytes;
        this.rxBytes = rxBytes;
        this.updateCount = updateCount;
        this.type = type;
        this.name = name;
        this.kind = kind;
        this.provider = provider;
    }
}
