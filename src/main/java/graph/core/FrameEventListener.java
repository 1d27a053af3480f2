/*
 * Receives media events delivered from frame buffers, one event per call.
 */
package graph.core;

import media.event.MediaEvent;

public interface FrameEventListener {

    void onEvent(MediaEvent eventArg);
}
