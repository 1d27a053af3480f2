package app.flow3;

public final class SharedEventFlow<Event> extends ReplayFlow<Event> {
    public SharedEventFlow() {
        // Adds nothing to ReplayFlow beyond fixing its constructor argument at 0.
        super(0);
    }
}
