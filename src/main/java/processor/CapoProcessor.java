package processor;

/** Stand-in processing node (see StreamProcessor): shifts the pitch of the accompaniment. */
public final class CapoProcessor extends StreamProcessor {
    public CapoProcessor(String name) {
        super(name);
    }
}
