package app.valtalio;

import bgV.cP;
import bgV.cY;

import java.util.Map;

/**
 * Reports a received WebSocket message with its type, result and text.
 */
public final class WsReceiveEvent extends BaseLongLinkEvent {
    public final String type;
    public final int result;
    public final String message;

    public WsReceiveEvent(String sourcePath, String tagId, String itemId,
                          String type, int result, String message) {
        super(sourcePath, tagId, itemId);
        this.type = type;
        this.result = result;
        this.message = message;
    }

    @Override
    public String getEventName() { return "fl_ws_receive_event"; }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parent = super.getParams();
        // type and message are passed on as they are; result becomes decimal text, e.g. -1 gives
        // "-1".
        Map<String, String> self = cY.qW(
                new app.util6.X<>("type", type),
                new app.util6.X<>("result", String.valueOf(result)),
                new app.util6.X<>("msg", message)
        );
        return cY.rv((Iterable) cP.rq(self), parent);
    }
}
