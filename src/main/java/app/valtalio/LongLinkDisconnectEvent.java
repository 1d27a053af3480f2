package app.valtalio;

import bgV.cP;
import bgV.cY;

import java.util.Map;

/**
 * Reports a disconnect; reason is always sent as "0".
 */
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
        // Only one entry is added to the common parameters.
        Map<String, String> self = BG.K.gT(new app.util6.X<>("reason", String.valueOf(reason)));
        return cY.rv((Iterable) cP.rq(self), parent);
    }
}
