package unnamed;

/** Builder helpers of the log texts. */
public final class Strings {
    private Strings() {}

    /** A builder holding prefix + value + suffix, for the caller to go on appending. */
    public static StringBuilder builder(String prefix, long value, String suffix) {
        return ImageCaptureHelper.builderWithLong(prefix, value, suffix);
    }
}
