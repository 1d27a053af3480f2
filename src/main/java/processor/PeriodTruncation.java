package processor;

/** Stand-in processing node (see StreamProcessor): cuts the stream to the recording period. */
public final class PeriodTruncation extends StreamProcessor {
    public PeriodTruncation(String name, StreamDirection direction) {
        super(name, direction);
    }
}
