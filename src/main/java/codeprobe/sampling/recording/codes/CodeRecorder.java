package codeprobe.sampling.recording.codes;

/** Record call with fixed arguments placed in the code; it reads nothing and changes nothing. */
public final class CodeRecorder {
    private CodeRecorder() {}

    public static void record(String text, int code) {
    }
}
