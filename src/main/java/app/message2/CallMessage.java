/*
 * Holds the data of a call attachment and converts it between three forms: the caller, room and
 * call-extra models, a flat ParamMap payload, and text. fillFrom copies the models into the
 * fields, and getCallUser, getRoomInfo and getCallExtraInfo build the models back from those
 * fields. toPayload and fromPayload write and read the same field set under the same encoded key
 * literals, so a key changed in one must also change in the other. Reason, duration, direct,
 * account and time are set only through setters or fromPayload, never by fillFrom.
 */
package app.message2;

import app.core3.CallScene;
import app.core3.CallType;
import app.crypto.MediaHelper;
import app.ui4.ResourceUtilsKt;
import activity.MiscUtils;
import activity.StringHelper;
import app.convert.LongConverter;
import app.params.ParamMap;
import app.login.HelperFunctions;
import text.BuilderHelper;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.CallUser;
import com.meldedor.videocall.lib_commons.model.RoomInfo;
import com.meldedor.videocall.lib_commons.model.Transfer;

public final class CallMessage extends BaseAttachment {
    public static final Companion Companion = new Companion();
    private static final String ACTION = "action";
    private static final String CALL_TYPE = "call_type";
    private static final String CALL_SCENE = "call_scene";
    private static final String AGENT_ID = "agent_id";
    private static final String ACCOUNT = "account";
    private static final String OPP_TOKEN = "opp_token";
    private static final String PRIORITY = "priority";
    private static final String DIRECT = "direct";
    private static final String TIME = "time";
    private static final String DURATION = "duration";
    private static final String REASON = "reason";
    private static final String CALL_EXT = "call_ext";
    private static final String ROOM_CHANNEL_ID = "room_channel_id";
    private static final String USER_UID = "user_uid";
    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_TYPE = "user_type";
    private static final String AGENT_NAME = "agent_name";
    private static final String AGENT_AVATAR = "agent_avatar";
    private static final String CALLER_ID = "caller_id";
    private static final String ANCHOR_ID = "anchor_id";
    private static final String CALL_TAG_ID = "call_tag_id";
    private static final String CALL_RANDOM_MATCH = "call_random_match";
    private static final String CALL_SPECIE_PER_MIN = "call_specie_per_min";

    private String mAccount;

    /**
     * Starts at 1 and keeps that value until fillFrom or fromPayload overwrites it.
     */
    private int mAction = 1;

    private String mAgentAvatar;

    private String mAgentId;

    private String mAgentName;

    private String mAnchorId;

    private String mCallExt;

    private String mCallScene;

    private String mCallTagId;

    /**
     * Holds a CallType value as an integer. A null means no type was set: getSummary then takes
     * its fallback label and getCallExtraInfo keeps UNKNOWN.
     */
    private Integer mCallType;

    private String mCallerId;

    /**
     * Nullable; fromPayload reads it with getInteger, so an absent key stays null instead of
     * becoming a primitive default.
     */
    private Integer mDirect;

    private int mDuration;

    private String mOppToken;

    private int mPriority;

    private boolean mRandomMatch;

    private String mReason;

    private String mRoomChannelId;

    private Integer mSpeciePerMin;

    /**
     * Nullable; fromPayload fills it through LongConverter from the raw payload value rather than
     * from a typed getter.
     */
    private Long mTime;

    private String mUserAvatar;

    private String mUserNickname;

    private int mUserType;

    private String mUserUid;

    public static final class Companion {
    }

    /**
     * Chooses one of three bracketed string resources: one when the type equals VIDEO's value, one
     * for AUDIO's, and the third for any other value or for null. For example, a message with no
     * call type yet gets the third label.
     */
    @Override
    public String getSummary() {
        Integer callType = this.mCallType;
        int videoValue = CallType.VIDEO.getValue();
        return (callType != null && callType.intValue() == videoValue) ? StringHelper.concatWithChar("[", ResourceUtilsKt.getString2(R.string.hje), ']') : (callType != null && callType.intValue() == CallType.AUDIO.getValue()) ? StringHelper.concatWithChar("[", ResourceUtilsKt.getString2(R.string.hjl), ']') : StringHelper.concatWithChar("[", ResourceUtilsKt.getString2(R.string.hjk), ']');
    }

    public CallMessage() {
        // Passes 5 to the base class, where TextMessage passes 2, so the value differs between the
        // two attachment kinds.
        super(5);
    }

    /**
     * Rebuilds the extra-info model, starting from UNKNOWN and Normal defaults and replacing each
     * only when its stored field is non-null.
     */
    public final CallExtraInfo getCallExtraInfo() {
        CallType callType = CallType.UNKNOWN;
        CallScene callScene = CallScene.Normal;
        Number typeIndex = this.mCallType;
        if (typeIndex != null) {
            // The stored integer is used as an index into CallType.values(), so it must fall
            // within that array's bounds or the lookup throws.
            callType = CallType.values()[typeIndex.intValue()];
        }
        String scene = this.mCallScene;
        if (scene != null) {
            callScene = CallScene.Companion.fromValue(scene);
        }
        // The agent and anchor fields are grouped back into a Transfer. The empty string and true
        // are fixed arguments that do not depend on any field.
        return new CallExtraInfo(callType, callScene, this.mCallExt, this.mOppToken, this.mPriority, new Transfer(this.mCallerId, this.mAnchorId, this.mAgentId, this.mAgentName, this.mAgentAvatar), this.mCallTagId, "", true, this.mRandomMatch, this.mSpeciePerMin);
    }

    /**
     * The caller and roomInfo arguments are dereferenced without checks, so they must be non-null.
     * The user and room fields are always overwritten.
     */
    public final void fillFrom(int action, CallUser caller, RoomInfo roomInfo, CallExtraInfo extraInfo) {
        Transfer callExtraInfoTransfer;
        this.mAction = action;
        this.mUserUid = caller.getUid();
        this.mUserNickname = caller.getNickname();
        this.mUserAvatar = caller.getAvatarUrl();
        this.mUserType = caller.getUserType();
        this.mRoomChannelId = roomInfo.getChannelId();
        // With a null extraInfo, the call type, scene and related fields keep whatever values they
        // held before this call.
        if (extraInfo != null) {
            this.mCallType = extraInfo.getCallType().getValue();
            this.mCallScene = extraInfo.getCallScene().getValue();
            this.mCallExt = extraInfo.getExt();
            this.mOppToken = extraInfo.getOppToken();
            this.mPriority = extraInfo.getPriority();
            this.mCallTagId = extraInfo.getCallTagId();
            this.mRandomMatch = extraInfo.getRandomMatch();
            this.mSpeciePerMin = extraInfo.getSpeciePerMin();
        }
        // The agent, anchor and caller IDs change only when both extraInfo and its transfer are
        // non-null. Otherwise their earlier values stay.
        if (!(extraInfo == null || (callExtraInfoTransfer = extraInfo.getTransfer()) == null)) {
            this.mAgentId = callExtraInfoTransfer.getAgentId();
            this.mAgentName = callExtraInfoTransfer.getAgentName();
            this.mAgentAvatar = callExtraInfoTransfer.getAgentAvatar();
            this.mAnchorId = callExtraInfoTransfer.getAnchorId();
            this.mCallerId = callExtraInfoTransfer.getCallerId();
        }
    }

    /**
     * Returns null when no user UID is stored. Nickname and avatar may still be null inside the
     * returned user, and the last constructor argument is always an empty string.
     */
    public final CallUser getCallUser() {
        String userUid = this.mUserUid;
        if (userUid != null) {
            return new CallUser(userUid, this.mUserNickname, this.mUserAvatar, this.mUserType, "");
        }
        return null;
    }

    /**
     * Returns null when no channel ID is stored, so a message filled by neither fillFrom nor
     * fromPayload yields no room.
     */
    public final RoomInfo getRoomInfo() {
        String channelId = this.mRoomChannelId;
        if (channelId != null) {
            return new RoomInfo(channelId);
        }
        return null;
    }

    /**
     * Builds a new map on each call, putting nullable fields such as the call type, direct, time
     * and per-minute value in as-is, which may be null.
     */
    @Override
    public ParamMap toPayload() {
        ParamMap payload = new ParamMap();
        payload.put(MediaHelper.decodeText("wugtawkf"), this.mUserUid);
        payload.put(MediaHelper.decodeText("wugtapkempcog"), this.mUserNickname);
        payload.put(MediaHelper.decodeText("wugtacxcvct"), this.mUserAvatar);
        String userTypeKey = MediaHelper.decodeText("wugtav{rg");
        // Stores the int under the first key and returns the next decoded key
        payload.put(HelperFunctions.putIntAndDecode(this.mUserType, payload, userTypeKey, "cigpvakf"), this.mAgentId);
        payload.put(MediaHelper.decodeText("cigpvapcog"), this.mAgentName);
        payload.put(MediaHelper.decodeText("cigpvacxcvct"), this.mAgentAvatar);
        payload.put(MediaHelper.decodeText("ecnngtakf"), this.mCallerId);
        payload.put(MediaHelper.decodeText("cpejqtakf"), this.mAnchorId);
        payload.put(MediaHelper.decodeText("tqqoaejcppgnakf"), this.mRoomChannelId);
        payload.put(MediaHelper.decodeText("tgcuqp"), this.mReason);
        String actionKey = MediaHelper.decodeText("cevkqp");
        // Same chaining as above: the action int is stored first, then the call type goes under
        // the key the helper returns.
        payload.put(HelperFunctions.putIntAndDecode(this.mAction, payload, actionKey, "ecnnav{rg"), this.mCallType);
        payload.put(MediaHelper.decodeText("ecnnauegpg"), this.mCallScene);
        payload.put(MediaHelper.decodeText("ecnnagzv"), this.mCallExt);
        String durationKey = MediaHelper.decodeText("fwtcvkqp");
        // Stores the duration int, then puts the nullable direct value under the returned key.
        payload.put(HelperFunctions.putIntAndDecode(this.mDuration, payload, durationKey, "fktgev"), this.mDirect);
        payload.put(MediaHelper.decodeText("ceeqwpv"), this.mAccount);
        payload.put(MediaHelper.decodeText("vkog"), this.mTime);
        payload.put(MediaHelper.decodeText("qrravqmgp"), this.mOppToken);
        String priorityKey = MediaHelper.decodeText("rtkqtkv{");
        // Stores the priority int, then puts the call tag ID under the returned key.
        payload.put(HelperFunctions.putIntAndDecode(this.mPriority, payload, priorityKey, "ecnnavciakf"), this.mCallTagId);
        // The primitive flag is boxed so that it goes into the map as an object value.
        payload.put(MediaHelper.decodeText("ecnnatcpfqoaocvej"), Boolean.valueOf(this.mRandomMatch));
        payload.put(MediaHelper.decodeText("ecnnaurgekgargtaokp"), this.mSpeciePerMin);
        return payload;
    }

    /**
     * A null payload is ignored and every field keeps its current value. Otherwise every field is
     * overwritten, including the ones the payload lacks.
     */
    @Override
    public void fromPayload(ParamMap payload) {
        if (payload != null) {
            this.mUserUid = payload.getString(MediaHelper.decodeText("wugtawkf"));
            this.mUserNickname = payload.getString(MediaHelper.decodeText("wugtapkempcog"));
            this.mUserAvatar = payload.getString(MediaHelper.decodeText("wugtacxcvct"));
            this.mRoomChannelId = payload.getString(MediaHelper.decodeText("tqqoaejcppgnakf"));
            this.mUserType = payload.getInt(MediaHelper.decodeText("wugtav{rg"));
            this.mAgentId = payload.getString(MediaHelper.decodeText("cigpvakf"));
            this.mAgentName = payload.getString(MediaHelper.decodeText("cigpvapcog"));
            this.mAgentAvatar = payload.getString(MediaHelper.decodeText("cigpvacxcvct"));
            this.mAnchorId = payload.getString(MediaHelper.decodeText("cpejqtakf"));
            this.mCallerId = payload.getString(MediaHelper.decodeText("ecnngtakf"));
            this.mReason = payload.getString(MediaHelper.decodeText("tgcuqp"));
            this.mAction = payload.getInt(MediaHelper.decodeText("cevkqp"));
            // A missing call type falls back to UNKNOWN's value rather than null, so a message
            // read from a payload always has a call type set.
            Integer callTypeValue = payload.getInteger(MediaHelper.decodeText("ecnnav{rg"));
            if (callTypeValue == null) {
                callTypeValue = CallType.UNKNOWN.getValue();
            }
            this.mCallType = callTypeValue;
            // A missing scene falls back to Normal's value, mirroring the call-type default above.
            String callSceneValue = payload.getString(MediaHelper.decodeText("ecnnauegpg"));
            if (callSceneValue == null) {
                callSceneValue = CallScene.Normal.getValue();
            }
            this.mCallScene = callSceneValue;
            this.mCallExt = payload.getString(MediaHelper.decodeText("ecnnagzv"));
            this.mDuration = payload.getInt(MediaHelper.decodeText("fwtcvkqp"));
            this.mDirect = payload.getInteger(MediaHelper.decodeText("fktgev"));
            this.mAccount = payload.getString(MediaHelper.decodeText("ceeqwpv"));
            this.mTime = LongConverter.convert(payload.get(MediaHelper.decodeText("vkog")));
            this.mOppToken = payload.getString(MediaHelper.decodeText("qrravqmgp"));
            this.mPriority = payload.getInt(MediaHelper.decodeText("rtkqtkv{"));
            this.mCallTagId = payload.getString(MediaHelper.decodeText("ecnnavciakf"));
            this.mRandomMatch = payload.getBoolean(MediaHelper.decodeText("ecnnatcpfqoaocvej"));
            this.mSpeciePerMin = payload.getInteger(MediaHelper.decodeText("ecnnaurgekgargtaokp"));
        }
    }

    /**
     * Each helper call appends one field value followed by the label of the next field, so
     * reordering fields means moving the labels with them.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("WugtEcnnCvvcejogpv*oCevkqp?"));
        BuilderHelper.appendInt(sb, this.mAction, ". oWugtWkf?");
        MiscUtils.appendDecodedPair(sb, this.mUserUid, ". oWugtPkempcog?");
        MiscUtils.appendDecodedPair(sb, this.mUserNickname, ". oWugtCxcvct?");
        MiscUtils.appendDecodedPair(sb, this.mUserAvatar, ". oWugtV{rg?");
        BuilderHelper.appendInt(sb, this.mUserType, ". oTqqoEjcppgnKf?");
        MiscUtils.appendDecodedPair(sb, this.mRoomChannelId, ". oTgcuqp?");
        MiscUtils.appendDecodedPair(sb, this.mReason, ". oEcnnV{rg?");
        MiscUtils.appendIntegerDecoded(sb, this.mCallType, ". oFwtcvkqp?");
        BuilderHelper.appendInt(sb, this.mDuration, ". oFktgev?");
        MiscUtils.appendIntegerDecoded(sb, this.mDirect, ". oCeeqwpv?");
        MiscUtils.appendDecodedPair(sb, this.mAccount, ". oVkog?");
        // The time goes in through StringBuilder.append directly, so a null time appears as the
        // text "null".
        sb.append(this.mTime);
        sb.append(MediaHelper.decodeText(". oCigpvKf?"));
        MiscUtils.appendDecodedPair(sb, this.mAgentId, "+. oRtkqtkv{?");
        BuilderHelper.appendInt(sb, this.mPriority, " . oEcnnVciKf?");
        // The final field is appended raw with no trailing label.
        sb.append(this.mCallTagId);
        return sb.toString();
    }

    public final String getReason() {
        return this.mReason;
    }

    public final void setTime(Long time) {
        this.mTime = time;
    }

    public final void setDirect(Integer direct) {
        this.mDirect = direct;
    }

    public final Long getTime() {
        return this.mTime;
    }

    public final Integer getDirect() {
        return this.mDirect;
    }

    public final int getAction() {
        return this.mAction;
    }

    public final void setAccount(String account) {
        this.mAccount = account;
    }

    public final void setReason(String reason) {
        this.mReason = reason;
    }

    /**
     * Returns true only for a non-null, non-empty agent ID. An empty string counts the same as
     * null.
     */
    public final boolean hasAgentId() {
        CharSequence agentId = this.mAgentId;
        return agentId != null && !(agentId.length() == 0);
    }

    public final String getAgentId() {
        return this.mAgentId;
    }
}
