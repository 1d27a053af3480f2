package processor;

/** Stand-in processing node (see StreamProcessor): hands the mixed sound of a record-play link back to the monitor. */
public final class MixReturnProcessor extends StreamProcessor {
    public MixReturnProcessor() {
        super("MixReturnProcessor");
    }
}
