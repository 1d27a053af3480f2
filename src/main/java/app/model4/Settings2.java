package app.model4;

/**
 * The graded device as the beauty report sends it (RtcSettings.deviceInfo, read by
 * VideoSettings): a summary text, the grade, and two level values. Plain holder: what the device
 * check sets is what the report reads.
 */
public final class Settings2 {
    /** Summary text of the device, null until a check has filled it. */
    public String summary;
    /** The device grade; -1 until a check has graded the device (as RtcSettings.deviceLevel). */
    public int beautyLabel = -1;
    public int primaryLevel;
    public int secondaryLevel;
}
