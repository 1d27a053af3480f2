/*
 * Single-method callback that receives media events.
 */
package graph.core;

import media.event.MediaEvent;

public interface EventListener2 {

    void onEvent(MediaEvent eventArg);
}
