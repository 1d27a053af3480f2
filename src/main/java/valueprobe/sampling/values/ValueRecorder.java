package valueprobe.sampling.values;

/** Record calls with fixed arguments placed in the code; they read nothing and change nothing. */
public final class ValueRecorder {
    private ValueRecorder() {}

    public static void recordPair(double a, double b) {
    }

    public static void recordText(double a, String text, int b, float c) {
    }

    public static void recordMixed(int a, float b, boolean c, double d, double e) {
    }
}
