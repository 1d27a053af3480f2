package processor;

/** Stand-in processing node (see StreamProcessor): cancels the accompaniment's echo in the recording. */
public final class EchoCanceller extends StreamProcessor {
    public EchoCanceller() {
        super("EchoCanceller");
    }
}
