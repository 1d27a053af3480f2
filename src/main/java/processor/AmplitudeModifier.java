package processor;

/** Stand-in processing node (see StreamProcessor): scales the amplitude of an audio stream. */
public final class AmplitudeModifier extends StreamProcessor {
    public AmplitudeModifier(String name) {
        super(name);
    }
}
