/*
 * WebSocket receive report adding a type, a numeric result and a message to the shared long link
 * params.
 */
package app.valtalio;


import java.util.Map;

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
        Map<String, String> self = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("type", type), new kotlin.Pair<>("result", String.valueOf(result)), new kotlin.Pair<>("msg", message));
        // Own entries are written into the parent map, so they win on a shared key; result goes
        // out as decimal text, so 1 becomes "1".
        return kotlin.collections.MapsKt.toMap((Iterable) kotlin.collections.MapsKt.toList(self), parent);
    }
}
