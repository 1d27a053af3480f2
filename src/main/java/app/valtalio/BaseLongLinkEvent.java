package app.valtalio;

import app.log2.ForegroundState;

import bgV.cY;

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

    /**
     * These are the common parameters for every long link event. foreground is read on each call,
     * not at construction.
     */
    @Override
    public Map<String, String> getParams() {
        return cY.qW(
                new app.util6.X<>("source_path", sourcePath),
                new app.util6.X<>("tag_id", tagId),
                new app.util6.X<>("item_id", itemId),
                new app.util6.X<>("foreground", ForegroundState.isForeground ? "1" : "0"),
                new app.util6.X<>("sdk_ver", "1.4.1"),
                new app.util6.X<>("sdk_verc", bgm.bg.fG())
        );
    }
}
