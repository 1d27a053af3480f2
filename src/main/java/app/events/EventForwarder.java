/*
 * Forwards each event's key and value to the inherited dispatch, passing null as the third
 * argument.
 */
package app.events;

import app.handler.BaseHandler;
import texture.EventData;

public final class EventForwarder extends BaseHandler {
    @Override
    public final void handleEvent(EventData eventData) {
        dispatch(eventData.key, eventData.value, null);
    }
}
