/*
 * Contract for a source that makes a buffer sub-action for each given timestamp and can be
 * flushed.
 */
package graph.core;

import app.media.clock.Timestamp;
import media.action.CompositeAction;

public interface BufferSource {

    CompositeAction.SubAction createBuffer(Timestamp timestamp);

    void flush();
}
