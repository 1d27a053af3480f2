package processor;

/** Stand-in processing node (see StreamProcessor): keeps the recording's level steady. */
public final class AdaptiveGainControlProcessor extends StreamProcessor {
    public AdaptiveGainControlProcessor(String name, StreamDirection direction) {
        super(name, direction);
    }
}
