package processor;

/** Stand-in processing node (see StreamProcessor): detects silence in the recording. */
public final class SilenceDetector extends StreamProcessor {
    public SilenceDetector() {
        super("SilenceDetector");
    }
}
