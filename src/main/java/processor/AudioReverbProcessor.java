package processor;

/** Stand-in processing node (see StreamProcessor): adds reverb to the voice. */
public final class AudioReverbProcessor extends StreamProcessor {
    public AudioReverbProcessor(String name) {
        super(name);
    }
}
