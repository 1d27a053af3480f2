package app.flow.events;

public final class EventBusHolder {
    /**
     * A single shared channel for events (their type, R8's billing-package name bC, is not in the tree), created once when the class loads.
     */
    public static final EventChannel<Object> events;

    static {
        events = new EventChannel<>();
    }
}
