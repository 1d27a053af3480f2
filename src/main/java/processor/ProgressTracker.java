package processor;

/** Stand-in processing node (see StreamProcessor): reports the recording progress. */
public final class ProgressTracker extends StreamProcessor {
    public ProgressTracker() {
        super("ProgressTracker");
    }
}
