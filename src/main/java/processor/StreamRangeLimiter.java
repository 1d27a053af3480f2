package processor;

import app.media.clock.Timestamp;

/** Stand-in processing node (see StreamProcessor): passes only the part of the stream inside the link's range. */
public final class StreamRangeLimiter extends StreamProcessor {
    public StreamRangeLimiter(String name, StreamDirection direction) {
        super(name, direction);
    }

    /** Start and end of the range the link passes; null until setRange. */
    public Timestamp start;
    public Timestamp end;

    public void setRange(Timestamp start, Timestamp end) {
        this.start = start;
        this.end = end;
    }
}
