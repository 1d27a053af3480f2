/*
 * Wraps a PostRecord in attachment type 10 so it can travel in a chat and be rebuilt on receipt.
 * toPayload copies each PostRecord getter into a ParamMap through putOptional under a decoded key.
 * fromPayload reads the same keys back in the same order and builds a fresh PostRecord from them.
 * getSummary shows a bracketed resource string, and getData exposes the record.
 */
package app.message2;

import app.params.ParamMap;
import app.ui4.ResourceUtilsKt;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ChatRecordMessage extends BaseAttachment {
    /**
     * Null until fromPayload assigns it; while it is null, toPayload returns an empty map.
     */
    private PostRecord data;

    public ChatRecordMessage() {
        super(10);
    }

    @Override
    public String getSummary() {
        return "[" + ResourceUtilsKt.getString2(R.string.h2f) + "]";
    }

    @Override
    public ParamMap toPayload() {
        ParamMap map = new ParamMap();
        PostRecord record = this.data;
        // Each putOptional takes the value first and the encoded key second. This key list must
        // stay in step with the reads in fromPayload.
        if (record != null) {
            map.putOptional(record.getId(), StringTable.MediaHelper.decodeText("ugpfgtawkf"));
            map.putOptional(record.getNickname(), StringTable.MediaHelper.decodeText("qypgtawkf"));
            map.putOptional(record.getTimestamp(), StringTable.MediaHelper.decodeText("ugpfavkoguvcor"));
            map.putOptional(record.getNickId(), StringTable.MediaHelper.decodeText("qypgtapkempcog"));
            map.putOptional(record.getTypeValue(), StringTable.MediaHelper.decodeText("nkxgakf"));
            map.putOptional(record.getTextValue(), StringTable.MediaHelper.decodeText("eqxgtawtn"));
            map.putOptional(record.getTagValue(), StringTable.MediaHelper.decodeText("vkvng"));
            map.putOptional(record.getIconCount(), StringTable.MediaHelper.decodeText("tqqoav{rg"));
            map.putOptional(record.getLeftText(), StringTable.MediaHelper.decodeText("icoganqiqawtn"));
            map.putOptional(record.getLeftUrl(), StringTable.MediaHelper.decodeText("diaeqnqtauvctv"));
            map.putOptional(record.getLeftTextAlt(), StringTable.MediaHelper.decodeText("diaeqnqtagpf"));
            map.putOptional(record.getLeftUrlAlt(), StringTable.MediaHelper.decodeText("dvpadiaeqnqtauvctv"));
            map.putOptional(record.getRightText(), StringTable.MediaHelper.decodeText("dvpadiaeqnqtagpf"));
            map.putOptional(record.getRightUrl(), StringTable.MediaHelper.decodeText("dvpavgzvaeqnqt"));
            map.putOptional(record.getTagId(), StringTable.MediaHelper.decodeText("uegpg"));
            map.putOptional(record.getExtraInfo(), StringTable.MediaHelper.decodeText("tqqoaicogakf"));
        }
        return map;
    }

    @Override
    public void fromPayload(ParamMap map) {
        // A null map leaves data untouched.
        if (map == null) return;
        String id = map.getString(StringTable.MediaHelper.decodeText("ugpfgtawkf"));
        String nickname = map.getString(StringTable.MediaHelper.decodeText("qypgtawkf"));
        // The timestamp is read as a primitive long, unlike the boxed icon count below.
        long timestamp = map.getLong(StringTable.MediaHelper.decodeText("ugpfavkoguvcor"));
        String nickId = map.getString(StringTable.MediaHelper.decodeText("qypgtapkempcog"));
        String typeValue = map.getString(StringTable.MediaHelper.decodeText("nkxgakf"));
        String textValue = map.getString(StringTable.MediaHelper.decodeText("eqxgtawtn"));
        String tagValue = map.getString(StringTable.MediaHelper.decodeText("vkvng"));
        Integer iconCount = map.getInteger(StringTable.MediaHelper.decodeText("tqqoav{rg"));
        // A missing icon count becomes -1, which stays distinct from a stored count of 0.
        int iconCountVal = iconCount != null ? iconCount : -1;
        // The constructor arguments are positional. The eight leading values and the eight
        // getString calls follow the key order of toPayload, so adding or moving a key means
        // changing both methods and this call together.
        this.data = new PostRecord(id, nickname, timestamp, nickId, typeValue, textValue, tagValue, iconCountVal,
                map.getString(StringTable.MediaHelper.decodeText("icoganqiqawtn")),
                map.getString(StringTable.MediaHelper.decodeText("diaeqnqtauvctv")),
                map.getString(StringTable.MediaHelper.decodeText("diaeqnqtagpf")),
                map.getString(StringTable.MediaHelper.decodeText("dvpadiaeqnqtauvctv")),
                map.getString(StringTable.MediaHelper.decodeText("dvpadiaeqnqtagpf")),
                map.getString(StringTable.MediaHelper.decodeText("dvpavgzvaeqnqt")),
                map.getString(StringTable.MediaHelper.decodeText("uegpg")),
                map.getString(StringTable.MediaHelper.decodeText("tqqoaicogakf")));
    }

    public final PostRecord getData() {
        return this.data;
    }
}
