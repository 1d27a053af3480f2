/*
 * Consumer that accepts timestamps and reports whether it is ready or full.
 */
package graph.core;

import app.media.clock.Timestamp;

public interface Receiver {
    boolean accept(Timestamp timestamp);

    boolean isReady();

    boolean isFull();
}
