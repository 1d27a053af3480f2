package app.message2;

import app.params.ParamMap;
import app.ui4.ResourceUtilsKt;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

/**
 * Chat-record attachment with type code 10, wrapping a single PostRecord.
 */
public final class ChatRecordMessage extends BaseAttachment {
    private PostRecord data;

    public ChatRecordMessage() {
        super(10);
    }

    @Override
    public String getSummary() {
        // The summary is the resource string wrapped in square brackets.
        return "[" + ResourceUtilsKt.getString2(R.string.h2f) + "]";
    }

    @Override
    public ParamMap toPayload() {
        ParamMap map = new ParamMap();
        PostRecord record = this.data;
        // With no record, an empty map is returned.
        if (record != null) {
            // putOptional takes the value first and the key second. Each key literal must match
            // the one fromPayload reads for the same record field.
            map.putOptional(record.id, StringTable.MediaHelper.decodeText("ugpfgtawkf"));
            map.putOptional(record.nickname, StringTable.MediaHelper.decodeText("qypgtawkf"));
            map.putOptional(record.timestamp, StringTable.MediaHelper.decodeText("ugpfavkoguvcor"));
            map.putOptional(record.nickId, StringTable.MediaHelper.decodeText("qypgtapkempcog"));
            map.putOptional(record.typeValue, StringTable.MediaHelper.decodeText("nkxgakf"));
            map.putOptional(record.textValue, StringTable.MediaHelper.decodeText("eqxgtawtn"));
            map.putOptional(record.tagValue, StringTable.MediaHelper.decodeText("vkvng"));
            map.putOptional(record.iconCount, StringTable.MediaHelper.decodeText("tqqoav{rg"));
            map.putOptional(record.leftText, StringTable.MediaHelper.decodeText("icoganqiqawtn"));
            map.putOptional(record.leftUrl, StringTable.MediaHelper.decodeText("diaeqnqtauvctv"));
            map.putOptional(record.leftTextAlt, StringTable.MediaHelper.decodeText("diaeqnqtagpf"));
            map.putOptional(record.leftUrlAlt, StringTable.MediaHelper.decodeText("dvpadiaeqnqtauvctv"));
            map.putOptional(record.rightText, StringTable.MediaHelper.decodeText("dvpadiaeqnqtagpf"));
            map.putOptional(record.rightUrl, StringTable.MediaHelper.decodeText("dvpavgzvaeqnqt"));
            map.putOptional(record.tagId, StringTable.MediaHelper.decodeText("uegpg"));
            map.putOptional(record.extraInfo, StringTable.MediaHelper.decodeText("tqqoaicogakf"));
        }
        return map;
    }

    @Override
    public void fromPayload(ParamMap map) {
        // A null map leaves data unchanged, so it stays null if nothing was read before.
        if (map == null) return;
        String id = map.getString(StringTable.MediaHelper.decodeText("ugpfgtawkf"));
        String nickname = map.getString(StringTable.MediaHelper.decodeText("qypgtawkf"));
        long timestamp = map.getLong(StringTable.MediaHelper.decodeText("ugpfavkoguvcor"));
        String nickId = map.getString(StringTable.MediaHelper.decodeText("qypgtapkempcog"));
        String typeValue = map.getString(StringTable.MediaHelper.decodeText("nkxgakf"));
        String textValue = map.getString(StringTable.MediaHelper.decodeText("eqxgtawtn"));
        String tagValue = map.getString(StringTable.MediaHelper.decodeText("vkvng"));
        Integer iconCount = map.getInteger(StringTable.MediaHelper.decodeText("tqqoav{rg"));
        // A missing icon count is stored as -1 so it is told apart from a real value.
        int iconCountVal = iconCount != null ? iconCount : -1;
        // Arguments follow PostRecord's parameter order. The last eight strings run in the same
        // order as the putOptional calls from leftText to extraInfo.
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
