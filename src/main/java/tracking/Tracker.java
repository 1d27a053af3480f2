package tracking;

/**
 * A first-in first-out queue of payload texts (the tracker profile's events, updates, identity-link,
 * token, session and clicks queues; utils.CommonUtils.sendPayload reads the head and removes it).
 */
public interface Tracker {
    /** The stored texts, head first. */
    Storage getStorage();

    int length();

    /** Drops the head. */
    void remove();

    /** Puts the head back at the tail, to be sent again later. */
    void requeue(Object payload);

    void clear();

    void addListener(TrackingListener listener);

    interface Storage {
        /** The head, or null when the queue is empty. */
        String peek();
    }
}
