package processor;

/** Stand-in processing node (see StreamProcessor): measures the recording level. */
public final class LevelMeter extends StreamProcessor {
    public LevelMeter() {
        super("LevelMeter");
    }
}
