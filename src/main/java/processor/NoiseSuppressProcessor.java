package processor;

/** Stand-in processing node (see StreamProcessor): suppresses background noise. */
public final class NoiseSuppressProcessor extends StreamProcessor {
    public NoiseSuppressProcessor(String name, StreamDirection direction) {
        super(name, direction);
    }
}
