/*
 * Carries an expiry time and a reference id in attachment type 3, serialized under two decoded
 * keys. getSummary returns the resource string without the square brackets used elsewhere.
 */
package app.message2;

import app.convert.LongConverter;
import app.params.ParamMap;
import app.ui4.ResourceUtilsKt;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ExpireRefMessage extends BaseAttachment {
    private static final String KEY_EXPIRE_TIME = "expire_time";
    private static final String KEY_REF_ID = "ref_id";
    public static final Companion Companion = new Companion();
    /**
     * Both fields stay null until fromPayload assigns them, and toPayload passes them to put as
     * they are, null or not.
     */
    private Long expireTime = null;
    private String refId = null;

    public ExpireRefMessage() {
        super(3);
    }

    @Override
    public String getSummary() {
        return ResourceUtilsKt.getString2(R.string.hjp);
    }

    @Override
    public ParamMap toPayload() {
        ParamMap map = new ParamMap();
        map.put(StringTable.MediaHelper.decodeText("gzrktgavkog"), this.expireTime);
        map.put(StringTable.MediaHelper.decodeText("tghakf"), this.refId);
        return map;
    }

    @Override
    public void fromPayload(ParamMap map) {
        // The raw stored value goes through LongConverter.convert rather than a typed getter.
        this.expireTime = LongConverter.convert(map.get(StringTable.MediaHelper.decodeText("gzrktgavkog")));
        this.refId = map.getString(StringTable.MediaHelper.decodeText("tghakf"));
    }

    public final Long getExpireTime() {
        return this.expireTime;
    }

    public final String getRefId() {
        return this.refId;
    }

    public static final class Companion {
    }
}
