package processor;

/** Stand-in processing node (see StreamProcessor): lines up the timestamps of the streams of one link. */
public final class TimestampSynchronizer extends StreamProcessor {
    public TimestampSynchronizer(String name) {
        super(name);
    }
}
