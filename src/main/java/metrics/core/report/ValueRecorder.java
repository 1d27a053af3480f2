package metrics.core.report;

/** Record call with fixed arguments placed in the code; it reads nothing and changes nothing. */
public final class ValueRecorder {
    private ValueRecorder() {}

    public static void record(String text, float value) {
    }
}
