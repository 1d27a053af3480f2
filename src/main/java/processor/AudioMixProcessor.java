package processor;

/** Stand-in processing node (see StreamProcessor): mixes its audio inputs into one stream. */
public final class AudioMixProcessor extends StreamProcessor {
    public AudioMixProcessor(String name) {
        super(name);
    }
}
