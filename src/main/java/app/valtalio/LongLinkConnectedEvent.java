/*
 * Connection success report that adds a fixed content text and the connect time to the shared long
 * link params.
 */
package app.valtalio;


import java.util.Map;

public final class LongLinkConnectedEvent extends BaseLongLinkEvent {
    public final String content;
    public final long usedTime;

    public LongLinkConnectedEvent(String sourcePath, String tagId, String itemId, long usedTime) {
        super(sourcePath, tagId, itemId);
        this.content = "connect success";
        this.usedTime = usedTime;
    }

    @Override
    public String getEventName() { return "fl_longlink_connected"; }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parent = super.getParams();
        Map<String, String> self = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("content", content), new kotlin.Pair<>("used_time", String.valueOf(usedTime)));
        // Own entries are written into the parent map, so they win on a shared key; usedTime goes
        // out as decimal text, so 350 becomes "350".
        return kotlin.collections.MapsKt.toMap((Iterable) kotlin.collections.MapsKt.toList(self), parent);
    }
}
