package app.valtalio;

import bgV.cP;
import bgV.cY;

import java.util.Map;

/**
 * Reports a successful connection together with the time it took.
 */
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
        // content is always "connect success", and used_time becomes decimal text, e.g. 350 gives
        // "350".
        Map<String, String> self = cY.qW(
                new app.util6.X<>("content", content),
                new app.util6.X<>("used_time", String.valueOf(usedTime))
        );
        return cY.rv((Iterable) cP.rq(self), parent);
    }
}
