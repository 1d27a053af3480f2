/*
 * Base for long link report events. It holds the source path, tag id and item id, and supplies the
 * shared params that subclasses merge with their own.
 */
package app.valtalio;

import app.log2.ForegroundState;


import java.util.Map;

public abstract class BaseLongLinkEvent extends ValtaLioTask {
    public final String sourcePath;
    public final String tagId;
    public final String itemId;

    public BaseLongLinkEvent(String sourcePath, String tagId, String itemId) {
        this.sourcePath = sourcePath;
        this.tagId = tagId;
        this.itemId = itemId;
    }

    @Override
    public Map<String, String> getParams() {
        // foreground is read each time params are built, not when the event is created; sdk_ver is
        // a fixed string.
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("source_path", sourcePath), new kotlin.Pair<>("tag_id", tagId), new kotlin.Pair<>("item_id", itemId), new kotlin.Pair<>("foreground", ForegroundState.isForeground ? "1" : "0"), new kotlin.Pair<>("sdk_ver", "1.4.1"), new kotlin.Pair<>("sdk_verc", app.util6.CommonUtils.getVersionCode()));
    }
}
