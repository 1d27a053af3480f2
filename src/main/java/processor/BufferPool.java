package processor;

/** Stand-in processing node (see StreamProcessor): keeps the sample buffers of a record link. */
public final class BufferPool extends StreamProcessor {
    public BufferPool() {
        super("BufferPool");
    }
}
