/*
 * Carries a call invitation as a chat attachment, passing 6 to the BaseAttachment constructor.
 * fillFrom copies the caller, room and optional call type into fields. toPayload writes those
 * fields into a ParamMap under keys produced at run time by StringTable.MediaHelper.decodeText,
 * and fromPayload reads the same keys back, using defaults for missing numbers. Readers then use
 * getRoomInfo, getUserUid, getMsg and matchesGender on the restored fields. The avatar travels
 * URL-encoded in the payload but sits decoded in its field, so both directions must keep using the
 * same charset name.
 */
package app.message2;

import activity.MiscUtils;
import app.convert.LongConverter;
import app.core3.CallType;
import app.crypto.StringTable;
import app.login.MathUtils;
import app.params.ParamMap;
import app.text.CharCodec;
import activity.DebugLogger;
import app.util.Logger;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.CallUser;
import com.meldedor.videocall.lib_commons.model.RoomInfo;

public final class CallInviteMessage extends BaseAttachment {
    private static final String ACTION = "action";
    private static final String CALL_TYPE = "call_type";
    private static final String MSG = "chat_msg";
    private static final String ROOM_CHANNEL_ID = "room_channel_id";
    private static final String TIME = "time";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_GENDER = "user_gender";
    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_TYPE = "user_type";
    private static final String USER_UID = "user_uid";
    private static final String VIP_EXPIRE_TIME = "vip_expire";
    private static final String VIP_LEVEL = "vip_level";
    public static final Companion Companion = new Companion();
    private Integer mCallType;
    /**
     * Starts at 10. fillFrom sets the same value, and fromPayload falls back to it when the action
     * key is absent.
     */
    private int mAction = 10;
    private String mMsg;
    private String mRoomChannelId;
    private Long mTime;
    private String mUserAvatar;
    private String mUserGender;
    private String mUserNickname;
    private int mUserType;
    private String mUserUid;
    private long mVipExpire;
    private int mVipLevel;

    public CallInviteMessage() {
        super(6);
    }

    public final String getMsg() { return mMsg; }
    public final String getUserUid() { return mUserUid; }
    public final void setTime(Long t) { mTime = t; }
    /**
     * Returns null when no channel id has been set or received, so callers must check the result
     * before using the room.
     */
    public final RoomInfo getRoomInfo() {
        String id = mRoomChannelId;
        if (id != null) return new RoomInfo(id);
        return null;
    }
    /**
     * Compares the stored gender with a one-character value built at run time, passing false as
     * the last argument of CharCodec.equalsChars. A null gender is handed to that call unchanged.
     */
    public final boolean matchesGender() {
        String gender = mUserGender;
        // Rotates a printable ASCII character to decode the compared value
        char[] chars = new char[1];
        int ch = "H".charAt(0);
        if (ch <= 127 && ch >= 33) {
            int shifted = CharCodec.shift(ch, -33, -2, 94);
            // A negative shift result is wrapped by adding 94, which keeps the code within the 94
            // printable characters that start at 33.
            ch = (shifted < 0 ? shifted + 94 : shifted) + 33;
        }
        chars[0] = (char) ch;
        return CharCodec.equalsChars(chars, gender, false);
    }

    /**
     * Overwrites every invite field except time and the two VIP values. callUser and room must be
     * non-null because their getters are called directly. A null extraInfo leaves mCallType at
     * whatever it held before.
     */
    public final void fillFrom(String msg, CallUser callUser, RoomInfo room, CallExtraInfo extraInfo) {
        mAction = 10;
        mMsg = msg;
        mUserUid = callUser.getUid();
        mUserNickname = callUser.getNickname();
        mUserAvatar = callUser.getAvatarUrl();
        mUserType = callUser.getUserType();
        mUserGender = callUser.getUserGender();
        mRoomChannelId = room.getChannelId();
        if (extraInfo != null) {
            mCallType = extraInfo.getCallType().getValue();
        }
    }

    @Override
    public String getSummary() {
        // Rotates printable ASCII characters to decode the summary text
        char[] chars = new char[11];
        // Characters outside 33..127 are copied as they are, and only those inside that range are
        // shifted. The result is rebuilt on every call rather than cached.
        for (int index = 0; index < 11; index++) {
            int ch = "EcnnEjcvOui".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = CharCodec.shift(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        return new String(chars);
    }

    @Override
    public ParamMap toPayload() {
        ParamMap map = new ParamMap();
        map.put(StringTable.MediaHelper.decodeText("wugtawkf"), mUserUid);
        map.put(StringTable.MediaHelper.decodeText("wugtapkempcog"), mUserNickname);
        String avatar = mUserAvatar;
        // Only a non-null avatar is URL-encoded. A null avatar is still put into the map as null
        // under its key.
        if (avatar != null) {
            try {
                avatar = java.net.URLEncoder.encode(avatar, StringTable.MediaHelper.decodeText("WVH/:"));
            } catch (java.io.UnsupportedEncodingException e) {
                // Turns the checked exception into an unchecked one, so toPayload can keep its
                // overridden signature without a throws clause.
                throw new IllegalStateException(e);
            }
        }
        map.put(StringTable.MediaHelper.decodeText("wugtacxcvct"), avatar);
        String userTypeKey = StringTable.MediaHelper.decodeText("wugtav{rg");
        // putAndDecodeKey receives mUserType, the map, the user-type key and an encoded name. The
        // string it returns becomes the key under which the room channel id is stored.
        map.put(MathUtils.putAndDecodeKey(mUserType, map, userTypeKey, "tqqoaejcppgnakf"), mRoomChannelId);
        String actionKey = StringTable.MediaHelper.decodeText("cevkqp");
        // The same pattern again: the returned key stores mCallType, which is null if fillFrom
        // never received extra info.
        map.put(MathUtils.putAndDecodeKey(mAction, map, actionKey, "ecnnav{rg"), mCallType);
        map.put(StringTable.MediaHelper.decodeText("vkog"), mTime);
        map.put(StringTable.MediaHelper.decodeText("ejcvaoui"), mMsg);
        map.put(StringTable.MediaHelper.decodeText("wugtaigpfgt"), mUserGender);
        map.put(StringTable.MediaHelper.decodeText("wugtaigpfgt"), mUserGender);
        return map;
    }

    @Override
    public void fromPayload(ParamMap map) throws java.io.UnsupportedEncodingException {
        // A null map leaves every field untouched.
        if (map == null) return;
        String encoded = map.getString(StringTable.MediaHelper.decodeText("wugtacxcvct"));
        // Substitutes a decoded string for a missing avatar, so null is not passed straight to
        // URLDecoder.decode.
        if (encoded == null) encoded = StringTable.MediaHelper.decodeText("");
        mUserUid = map.getString(StringTable.MediaHelper.decodeText("wugtawkf"));
        mUserNickname = map.getString(StringTable.MediaHelper.decodeText("wugtapkempcog"));
        mUserAvatar = java.net.URLDecoder.decode(encoded, StringTable.MediaHelper.decodeText("WVH/:"));
        mRoomChannelId = map.getString(StringTable.MediaHelper.decodeText("tqqoaejcppgnakf"));
        Integer ut = map.getInteger(StringTable.MediaHelper.decodeText("wugtav{rg"));
        // Absent numeric values fall back to defaults: user type 0, action 10, and for call type
        // the value of CallType.VIDEO.
        mUserType = ut != null ? ut : 0;
        Integer act = map.getInteger(StringTable.MediaHelper.decodeText("cevkqp"));
        mAction = act != null ? act : 10;
        Integer ct = map.getInteger(StringTable.MediaHelper.decodeText("ecnnav{rg"));
        mCallType = ct != null ? ct : Integer.valueOf(CallType.VIDEO.getValue());
        // Time is read as a raw object and converted by LongConverter, rather than through one of
        // the map's typed getters.
        mTime = LongConverter.convert(map.get(StringTable.MediaHelper.decodeText("vkog")));
        mMsg = map.getString(StringTable.MediaHelper.decodeText("ejcvaoui"));
        mUserGender = map.getString(StringTable.MediaHelper.decodeText("wugtaigpfgt"));
        // getLong and getInt fill primitive fields, so absent VIP keys give whatever defaults
        // those getters return. These two values are read here but are not written by toPayload.
        mVipExpire = map.getLong(StringTable.MediaHelper.decodeText("xkragzrktg"));
        mVipLevel = map.getInt(StringTable.MediaHelper.decodeText("xkrangxgn"));
    }

    @Override
    public String toString() {
        // Builds one line of labeled values in field order. The time is appended last, unlabeled,
        // followed by a closing parenthesis.
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.MediaHelper.decodeText("WugtEjcvOuiCvvcejogpv*oCevkqp?"));
        Logger.HashCombiner.appendIntAndLabel(sb, mAction, ". oWugtWkf?");
        MiscUtils.appendDecodedPair(sb, mUserUid, ". oWugtPkempcog?");
        MiscUtils.appendDecodedPair(sb, mUserNickname, ". oWugtCxcvct?");
        MiscUtils.appendDecodedPair(sb, mUserAvatar, ". oWugtV{rg?");
        Logger.HashCombiner.appendIntAndLabel(sb, mUserType, ". oTqqoEjcppgnKf?");
        MiscUtils.appendDecodedPair(sb, mRoomChannelId, ". oEcnnV{rg?");
        MiscUtils.appendIntegerDecoded(sb, mCallType, ". oVkog?");
        sb.append(mTime);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
    }
}
