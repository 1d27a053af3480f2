package processor;

/** Stand-in processing node (see StreamProcessor) that hands its input on unchanged. */
public final class PassthroughProcessor extends StreamProcessor {
    /** Marks the output pins of a passthrough node: they hand on the input pin's buffers, so they need no allocator of their own (audio.node.PinBase). */
    public interface Passthrough {
    }

    public PassthroughProcessor(String name) {
        super(name);
    }
}
