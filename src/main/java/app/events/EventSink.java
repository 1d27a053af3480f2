package app.events;

/**
 * Collects the parameters of one statistics event and saves it on flush.
 */
public interface EventSink {
    EventSink put(String key, String value);

    void flush();
}
