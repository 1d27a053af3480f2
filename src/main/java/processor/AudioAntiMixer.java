package processor;

/** Stand-in processing node (see StreamProcessor): takes the reference track out of a recording. */
public final class AudioAntiMixer extends StreamProcessor {
    public AudioAntiMixer(String name) {
        super(name);
    }
}
