package processor;

/** Stand-in processing node (see StreamProcessor): suppresses howling (acoustic feedback) in the recording. */
public final class HowlingSuppressor extends StreamProcessor {
    public HowlingSuppressor(String name) {
        super(name);
    }
}
