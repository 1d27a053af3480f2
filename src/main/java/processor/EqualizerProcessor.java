package processor;

/** Stand-in processing node (see StreamProcessor): the equalizer of an accompaniment or record link. */
public final class EqualizerProcessor extends StreamProcessor {
    public EqualizerProcessor(String name) {
        super(name);
    }
}
