package processor;

/** Stand-in processing node (see StreamProcessor): converts the recording's sample rate. */
public final class Resampler extends StreamProcessor {
    public Resampler() {
        super("Resampler");
    }
}
