package floatprobe.sampling.recording.floats;

/** Record calls with fixed arguments placed in the code; they read nothing and change nothing. */
public final class FloatRecorder {
    private FloatRecorder() {}

    public static void record(float a, float b, String text, float c, String text2, float d) {
    }

    public static void recordValues(double a, long b, float c, long d, long e) {
    }
}
