/*
 * Carries a call status update in attachment type 16, holding a status code, text content and a
 * duration. toPayload and fromPayload map these three fields to keys decoded by
 * StringTable.MediaHelper. hasDuration lets callers test whether a positive duration arrived.
 */
package app.message2;

import activity.StringHelper;
import app.ui4.ResourceUtilsKt;
import app.login.MathUtils;
import app.crypto.StringTable;
import app.params.ParamMap;
import activity.DebugLogger;

import com.meldedor.videocall.R;

/**
 * 通话状态
 */
public final class CallStatusMessage extends BaseAttachment {
    private static final String CALL_STATUS = "call_status";
    private static final String CONTENT = "content";
    private static final String DURATION = "duration";
    public static final Companion Companion = new Companion();
    private int callStatus;
    private String content;
    private int duration;

    public CallStatusMessage() {
        super(16);
    }

    @Override
    public String getSummary() {
        return StringHelper.concatWithChar("[", ResourceUtilsKt.getString2(R.string.he4), ']');
    }

    @Override
    public ParamMap toPayload() {
        ParamMap map = new ParamMap();
        map.put(StringTable.MediaHelper.decodeText("eqpvgpv"), this.content);
        String durationKey = StringTable.MediaHelper.decodeText("fwtcvkqp");
        // duration is handed to MathUtils.putAndDecodeKey with its key and the map, and the key
        // that call returns is where callStatus is stored.
        map.put(MathUtils.putAndDecodeKey(this.duration, map, durationKey, "ecnnauvcvwu"), this.callStatus);
        return map;
    }

    @Override
    public void fromPayload(ParamMap map) {
        // A null map keeps all three fields as they were.
        if (map != null) {
            this.content = map.getString(StringTable.MediaHelper.decodeText("eqpvgpv"));
            this.duration = map.getInt(StringTable.MediaHelper.decodeText("fwtcvkqp"));
            this.callStatus = map.getInt(StringTable.MediaHelper.decodeText("ecnnauvcvwu"));
        }
    }

    public final boolean hasDuration() {
        // Zero or a negative value counts as no duration: 0 gives false, while 30 gives true.
        return this.duration > 0;
    }

    public final String getContent() {
        return this.content;
    }

    public static final class Companion {
    }
}
