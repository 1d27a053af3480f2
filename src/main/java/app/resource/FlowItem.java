package app.resource;

/**
 * An item of a resource flow, with the flow it belongs to: the resource flow lambdas emit an item
 * into the sink of its owner's outer flow.
 */
public final class FlowItem {
    public final Outer outer;

    public FlowItem(Outer outer) {
        this.outer = outer;
    }

    /** The flow an item belongs to; it hands every emitted item to its sink. */
    public static final class Outer {
        public final Sink sink;

        public Outer(Sink sink) {
            this.sink = sink;
        }
    }

    /** Takes the items emitted into a flow. */
    public interface Sink {
        void emit(FlowItem item);
    }
}
