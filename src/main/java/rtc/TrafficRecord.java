package rtc;

/** The bytes sent and received under one key between startTime and endTime (ms), as the traffic report lists them. */
public final class TrafficRecord {
    public final String id;
    public String source;
    public String target;
    public String protocol;
    public long txBytes;
    public long rxBytes;
    public long startTime;
    public long endTime;

    public TrafficRecord(String id, String source, String target, String protocol, long txBytes, long rxBytes,
                         long startTime, long endTime) {
        this.id = id;
        this.source = source;
        this.target = target;
        this.protocol = protocol;
        this.txBytes = txBytes;
        this.rxBytes = rxBytes;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
