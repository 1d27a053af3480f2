package time;

/** Time unit helpers of the tracker. */
public final class TimeHelper {
    private TimeHelper() {}

    /** Seconds (fractions allowed) as whole milliseconds. */
    public static long toMillis(double seconds) {
        return Math.round(seconds * 1000.0);
    }
}
