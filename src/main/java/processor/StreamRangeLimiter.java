package processor;

/** Stand-in processing node (see StreamProcessor): passes only the part of the stream inside the link's range. */
public final class StreamRangeLimiter extends StreamProcessor {
    public StreamRangeLimiter(String name, StreamDirection direction) {
        super(name, direction);
    }
}
