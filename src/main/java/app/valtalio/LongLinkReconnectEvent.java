/*
 * Reconnect report adding the reason code, attempt count and wait time to the shared long link
 * params.
 */
package app.valtalio;


import java.util.Map;

public final class LongLinkReconnectEvent extends BaseLongLinkEvent {
    public final ReconnectType reason;
    public final int times;
    public final long waitTime;

    public LongLinkReconnectEvent(String sourcePath, String tagId, String itemId,
                                  ReconnectType reason, int times, long waitTime) {
        super(sourcePath, tagId, itemId);
        this.reason = reason;
        this.times = times;
        this.waitTime = waitTime;
    }

    @Override
    public String getEventName() { return "fl_longlink_connect"; }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parent = super.getParams();
        // Values go out as text: reason RECONNECT, times 2 and waitTime 3000 give reason "8",
        // times "2" and wait_time "3000".
        Map<String, String> self = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("reason", String.valueOf(reason.getCode())), new kotlin.Pair<>("times", String.valueOf(times)), new kotlin.Pair<>("wait_time", String.valueOf(waitTime)));
        // Own entries are written into the parent map, so they replace any shared key.
        return kotlin.collections.MapsKt.toMap((Iterable) kotlin.collections.MapsKt.toList(self), parent);
    }
}
