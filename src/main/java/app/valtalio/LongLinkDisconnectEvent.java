/*
 * Disconnect report adding a reason to the shared long link params; the constructor always sets it
 * to 0, so every instance sends "0".
 */
package app.valtalio;


import java.util.Map;

public final class LongLinkDisconnectEvent extends BaseLongLinkEvent {
    public final int reason;

    public LongLinkDisconnectEvent(String sourcePath, String tagId, String itemId) {
        super(sourcePath, tagId, itemId);
        this.reason = 0;
    }

    @Override
    public String getEventName() { return "fl_longlink_disconnect"; }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parent = super.getParams();
        Map<String, String> self = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("reason", String.valueOf(reason)));
        // The reason entry is written into the parent map, which is then returned.
        return kotlin.collections.MapsKt.toMap((Iterable) kotlin.collections.MapsKt.toList(self), parent);
    }
}
