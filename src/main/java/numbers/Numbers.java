package numbers;

/** Number helpers of the tracker's job steps (utils.CommonUtils.sendPayload logs retry delays with it). */
public final class Numbers {
    private Numbers() {}

    /** Milliseconds as seconds with a fraction, e.g. 1500 gives 1.5. */
    public static double toSeconds(long millis) {
        return millis / 1000.0;
    }
}
