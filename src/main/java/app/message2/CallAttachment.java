/*
 * Holds the state of one call as a message attachment and converts it to and from a ParamMap
 * payload. Fields are filled either by update, from live CallUser, RoomInfo and CallExtraInfo
 * objects, or by fromPayload. fromPayload reads back the same keys that toPayload writes and
 * supplies defaults for missing numbers and the scene. The stored state is read through getters
 * and derived views. getSummary picks a label by call type, getRoomInfo and toCallExtraInfo
 * rebuild model objects, and isBusyReason, hasAgentId and isFromService answer yes/no questions.
 */
package app.message2;

import activity.StringHelper;
import activity.MiscUtils;
import app.util.AppUtils;
import activity.DebugLogger;
import app.collections.CollectionJoiner;
import app.convert.LongConverter;
import app.core3.CallScene;
import app.core3.CallType;
import app.crypto.StringTable;
import app.logging.Logger;
import app.login.MathUtils;
import app.params.ParamMap;
import app.ui4.ResourceUtilsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.CallUser;
import com.meldedor.videocall.lib_commons.model.RoomInfo;
import com.meldedor.videocall.lib_commons.model.Transfer;

import java.util.List;

import unnamed.ImageCaptureHelper;

public final class CallAttachment extends BaseAttachment {

    public static final Companion Companion = new Companion();

    private static final String USER_UID = "user_uid";
    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_TYPE = "user_type";
    private static final String ROOM_CHANNEL_ID = "room_channel_id";
    private static final String CALL_TYPE = "call_type";
    private static final String CALL_SCENE = "call_scene";
    private static final String CALL_EXT = "call_ext";
    private static final String REASON = "reason";
    private static final String ACTION = "action";
    private static final String TIME = "time";
    private static final String DIRECT = "direct";
    private static final String DURATION = "duration";
    private static final String ACCOUNT = "account";
    private static final String FROM_SERVICE = "from_service";
    private static final String AGENT_ID = "agent_id";
    private static final String AGENT_NAME = "agent_name";
    private static final String AGENT_AVATAR = "agent_avatar";
    private static final String CALLER_ID = "caller_id";
    private static final String ANCHOR_ID = "anchor_id";

    @Nullable
    private String mUserUid;
    @Nullable
    private String mUserNickname;
    @Nullable
    private String mUserAvatar;
    /**
     * Stays 0 when the payload lacks it. update overwrites it only when a CallUser is given.
     */
    private int mUserType;
    @Nullable
    private String mRoomChannelId;
    /**
     * Holds the CallType value number rather than the enum itself. toCallExtraInfo uses this
     * number as an index into CallType.values().
     */
    @Nullable
    private Integer mCallType;
    @Nullable
    private String mCallScene;
    @Nullable
    private String mCallExt;
    @Nullable
    private String mReason;
    /**
     * Starts at 1, the same default that fromPayload applies when the action entry is missing, so
     * a new attachment and a restored one agree.
     */
    private int mAction = 1;
    @Nullable
    private Long mTime;
    @Nullable
    private Integer mDirect;
    private int mDuration;
    @Nullable
    private String mAccount;
    /**
     * isFromService treats only the value 1 as true. Any other number, including the default 0,
     * counts as false.
     */
    private int mFromService;
    @Nullable
    private String mAgentId;
    @Nullable
    private String mAgentName;
    @Nullable
    private String mAgentAvatar;
    @Nullable
    private String mCallerId;
    @Nullable
    private String mAnchorId;

    /**
     * Chooses one of three string resources by mCallType and joins "[", that string and ']'
     * through StringHelper.concatWithChar. A null type, or any value other than VIDEO or AUDIO,
     * falls through to the third resource. For example, an attachment restored by fromPayload
     * without a call type holds UNKNOWN's value and gets that fallback label.
     */
    @Override
    public String getSummary() {
        Integer type = this.mCallType;
        String summary;

        if (type != null && type.intValue() == CallType.VIDEO.getValue()) {
            summary = StringHelper.concatWithChar(
                    "[",
                    ResourceUtilsKt.getString2(R.string.hje),
                    ']'
            );
        } else if (type != null && type.intValue() == CallType.AUDIO.getValue()) {
            summary = StringHelper.concatWithChar(
                    "[",
                    ResourceUtilsKt.getString2(R.string.hjl),
                    ']'
            );
        } else {
            summary = StringHelper.concatWithChar(
                    "[",
                    ResourceUtilsKt.getString2(R.string.hjk),
                    ']'
            );
        }

        return summary;
    }

    public CallAttachment() {
        super(4);
    }

    /**
     * Builds a new RoomInfo from the channel id on every call. Returns null when neither update
     * nor fromPayload supplied a channel.
     */
    @Nullable
    public final RoomInfo getRoomInfo() {
        if (this.mRoomChannelId == null) {
            return null;
        }

        return new RoomInfo(this.mRoomChannelId);
    }

    /**
     * Asks CollectionJoiner.contains whether mReason is one of two reason strings decoded from
     * StringTable. The list is rebuilt on each call.
     */
    public final boolean isBusyReason() {
        List<String> reason1 = AppUtils.listOf(new String[]{
                StringTable.MediaHelper.decodeText("jcpiwr"),
                StringTable.MediaHelper.decodeText("rjqpgaecnn")
        });

        return CollectionJoiner.contains(reason1, mReason);
    }

    /**
     * Overwrites state from live call objects. A null callUser leaves the previous user fields
     * untouched, while a null roomInfo clears mRoomChannelId. Likewise, a null transfer keeps the
     * earlier agent, anchor and caller ids. Call type, scene and ext always come from
     * callExtraInfo, which must not be null. Reason, time, direct, duration, account and
     * from-service are left alone here; they change only through their setters or fromPayload.
     */
    public final void update(int action,
                             @Nullable CallUser callUser,
                             @Nullable RoomInfo roomInfo,
                             @NonNull CallExtraInfo callExtraInfo) {
        mAction = action;

        if (callUser != null) {
            mUserUid = callUser.getUid();
            mUserNickname = callUser.getNickname();
            mUserAvatar = callUser.getAvatarUrl();
            mUserType = callUser.getUserType();
        }

        mRoomChannelId = roomInfo == null ? null : roomInfo.getChannelId();
        mCallType = callExtraInfo.getCallType().getValue();
        mCallScene = callExtraInfo.getCallScene().getValue();
        mCallExt = callExtraInfo.getExt();

        Transfer transfer = callExtraInfo.getTransfer();
        if (transfer != null) {
            mAgentId = transfer.getAgentId();
            mAgentName = transfer.getAgentName();
            mAgentAvatar = transfer.getAgentAvatar();
            mAnchorId = transfer.getAnchorId();
            mCallerId = transfer.getCallerId();
        }
    }

    /**
     * Writes every field into a new ParamMap under StringTable-decoded keys that fromPayload reads
     * back. Three lines go through MathUtils.HelperFunctions.putIntAndDecode, which is passed an
     * int field, the bundle and that field's key. Its return value is used as the key for the
     * following field, whose raw key text appears as its last argument. Each of those lines
     * therefore handles two fields: user type with agent id, action with call type, and duration
     * with direct.
     */
    @Override
    public ParamMap toPayload() {
        ParamMap bundle = new ParamMap();

        bundle.put(StringTable.MediaHelper.decodeText("wugtawkf"), mUserUid);
        bundle.put(StringTable.MediaHelper.decodeText("wugtapkempcog"), mUserNickname);
        bundle.put(StringTable.MediaHelper.decodeText("wugtacxcvct"), mUserAvatar);
        bundle.put(MathUtils.HelperFunctions.putIntAndDecode(mUserType, bundle, StringTable.MediaHelper.decodeText("wugtav{rg"), "cigpvakf"), mAgentId);
        bundle.put(StringTable.MediaHelper.decodeText("cigpvapcog"), mAgentName);
        bundle.put(StringTable.MediaHelper.decodeText("cigpvacxcvct"), mAgentAvatar);
        bundle.put(StringTable.MediaHelper.decodeText("ecnngtakf"), mCallerId);
        bundle.put(StringTable.MediaHelper.decodeText("cpejqtakf"), mAnchorId);
        bundle.put(StringTable.MediaHelper.decodeText("tqqoaejcppgnakf"), mRoomChannelId);
        bundle.put(StringTable.MediaHelper.decodeText("tgcuqp"), mReason);
        bundle.put(MathUtils.HelperFunctions.putIntAndDecode(mAction, bundle, StringTable.MediaHelper.decodeText("cevkqp"), "ecnnav{rg"), mCallType);
        bundle.put(StringTable.MediaHelper.decodeText("ecnnauegpg"), mCallScene);
        bundle.put(StringTable.MediaHelper.decodeText("ecnnagzv"), mCallExt);
        bundle.put(MathUtils.HelperFunctions.putIntAndDecode(mDuration, bundle, StringTable.MediaHelper.decodeText("fwtcvkqp"), "fktgev"), mDirect);
        bundle.put(StringTable.MediaHelper.decodeText("ceeqwpv"), mAccount);
        // mTime is stored as a Long object and may be null. fromPayload reads it back through
        // LongConverter instead of a typed getter.
        bundle.put(StringTable.MediaHelper.decodeText("vkog"), mTime);
        bundle.put(StringTable.MediaHelper.decodeText("htqoaugtxkeg"), mFromService);

        return bundle;
    }

    /**
     * A null bundle leaves every field as it was. Otherwise every field is reassigned, and missing
     * numeric entries get fixed defaults instead of null. User type, duration and from-service
     * become 0, action becomes 1, call type becomes CallType.UNKNOWN's value and scene becomes
     * CallScene.Normal's value. mDirect is the only Integer-read field with no default, so it may
     * stay null.
     */
    @Override
    public void fromPayload(@Nullable ParamMap bundle) {
        if (bundle != null) {
            mUserUid = bundle.getString(StringTable.MediaHelper.decodeText("wugtawkf"));
            mUserNickname = bundle.getString(StringTable.MediaHelper.decodeText("wugtapkempcog"));
            mUserAvatar = bundle.getString(StringTable.MediaHelper.decodeText("wugtacxcvct"));
            mRoomChannelId = bundle.getString(StringTable.MediaHelper.decodeText("tqqoaejcppgnakf"));

            Integer userType = bundle.getInteger(StringTable.MediaHelper.decodeText("wugtav{rg"));
            mUserType = userType == null ? 0 : userType.intValue();

            mAgentId = bundle.getString(StringTable.MediaHelper.decodeText("cigpvakf"));
            mAgentName = bundle.getString(StringTable.MediaHelper.decodeText("cigpvapcog"));
            mAgentAvatar = bundle.getString(StringTable.MediaHelper.decodeText("cigpvacxcvct"));
            mAnchorId = bundle.getString(StringTable.MediaHelper.decodeText("cpejqtakf"));
            mCallerId = bundle.getString(StringTable.MediaHelper.decodeText("ecnngtakf"));
            mReason = bundle.getString(StringTable.MediaHelper.decodeText("tgcuqp"));

            Integer action = bundle.getInteger(StringTable.MediaHelper.decodeText("cevkqp"));
            mAction = action == null ? 1 : action.intValue();

            Integer callType = bundle.getInteger(StringTable.MediaHelper.decodeText("ecnnav{rg"));
            // Defaulting to UNKNOWN keeps mCallType non-null. As a result, getSummary takes its
            // fallback label and toCallExtraInfo indexes the enum by this value.
            mCallType = callType == null ? Integer.valueOf(CallType.UNKNOWN.getValue()) : callType;

            String callScene = bundle.getString(StringTable.MediaHelper.decodeText("ecnnauegpg"));
            mCallScene = callScene == null ? CallScene.Normal.getValue() : callScene;

            mCallExt = bundle.getString(StringTable.MediaHelper.decodeText("ecnnagzv"));

            Integer duration = bundle.getInteger(StringTable.MediaHelper.decodeText("fwtcvkqp"));
            mDuration = duration == null ? 0 : duration.intValue();

            mDirect = bundle.getInteger(StringTable.MediaHelper.decodeText("fktgev"));
            mAccount = bundle.getString(StringTable.MediaHelper.decodeText("ceeqwpv"));
            mTime = LongConverter.convert(bundle.get(StringTable.MediaHelper.decodeText("vkog")));

            Integer fromService = bundle.getInteger(StringTable.MediaHelper.decodeText("htqoaugtxkeg"));
            mFromService = fromService != null ? fromService.intValue() : 0;
        }
    }

    public final void setAccount(@Nullable String account) {
        mAccount = account;
    }

    public final void setDirect(@Nullable Integer direct) {
        mDirect = direct;
    }

    public final void setTime(@Nullable Long time) {
        mTime = time;
    }

    @Nullable
    public final Integer getDirect() {
        return mDirect;
    }

    @Nullable
    public final String getReason() {
        return mReason;
    }

    public final int getDuration() {
        return mDuration;
    }

    @Nullable
    public final String getAccount() {
        return mAccount;
    }

    public final int getAction() {
        return mAction;
    }

    public final boolean isFromService() {
        return this.mFromService == 1;
    }

    public final void setReason(@Nullable String value) {
        this.mReason = value;
    }

    /**
     * True only for a non-null, non-empty agent id. An empty string counts as no agent.
     */
    public final boolean hasAgentId() {
        CharSequence agent = this.mAgentId;
        return agent != null && !(agent.length() == 0);
    }

    /**
     * Builds a one-line debug description. Each helper appends one field value together with a
     * following label string. mTime is appended directly, and the text ends with mAgentId and ')'.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(StringTable.MediaHelper.decodeText("WugtEcnnCvvcejogpv*oCevkqp?"));
        Logger.HashCombiner.appendInt(sb, mAction, ". oWugtWkf?");
        MiscUtils.appendDecodedPair(sb, mUserUid, ". oWugtPkempcog?");
        MiscUtils.appendDecodedPair(sb, mUserNickname, ". oWugtCxcvct?");
        MiscUtils.appendDecodedPair(sb, mUserAvatar, ". oWugtV{rg?");
        Logger.HashCombiner.appendInt(sb, mUserType, ". oTqqoEjcppgnKf?");
        MiscUtils.appendDecodedPair(sb, mRoomChannelId, ". oTgcuqp?");
        MiscUtils.appendDecodedPair(sb, mReason, ". oEcnnV{rg?");
        MiscUtils.appendIntegerDecoded(sb, mCallType, ". oFwtcvkqp?");
        Logger.HashCombiner.appendInt(sb, mDuration, ". oFktgev?");
        MiscUtils.appendIntegerDecoded(sb, mDirect, ". oCeeqwpv?");
        MiscUtils.appendDecodedPair(sb, mAccount, ". oVkog?");

        sb.append(mTime);
        sb.append(StringTable.MediaHelper.decodeText(". oCigpvKf?"));

        return ImageCaptureHelper.appendStringAndChar(sb, mAgentId, ')');
    }

    /**
     * Rebuilds a CallExtraInfo from the stored state, falling back to CallType.UNKNOWN and
     * CallScene.Normal when those fields are null. The stored call type number is used directly as
     * an index into CallType.values(), so it must lie within the enum's range; a number outside it
     * throws ArrayIndexOutOfBoundsException. A Transfer is always created, even when every agent
     * field is null, and the remaining constructor arguments are fixed values.
     */
    @NonNull
    public final CallExtraInfo toCallExtraInfo() {
        CallType type = CallType.UNKNOWN;
        CallScene scene = CallScene.Normal;
        Integer callType = this.mCallType;

        if (callType != null) {
            type = CallType.values()[callType.intValue()];
        }

        String sceneValue = this.mCallScene;
        if (sceneValue != null) {
            scene = CallScene.Companion.fromValue(sceneValue);
        }

        Transfer transfer = new Transfer(this.mCallerId, this.mAnchorId, this.mAgentId, this.mAgentName, this.mAgentAvatar);
        return new CallExtraInfo(type, scene, this.mCallExt, null, 0, transfer, "", "", true, false, null);
    }

    public static final class Companion {
    }
}
