package processor;

/** Stand-in processing node (see StreamProcessor): the end node of a mux link's track. */
public final class EndpointHandler extends StreamProcessor {
    public EndpointHandler() {
        super("EndpointHandler");
    }
}
