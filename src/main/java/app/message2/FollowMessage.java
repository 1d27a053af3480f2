/*
 * Describes a follow event between two users and passes 8 to the BaseAttachment constructor.
 * setUsers fills both users' ids, nicknames and avatars, storing the avatars URL-encoded.
 * toPayload writes the seven fields into a ParamMap under keys decoded at run time, and
 * fromPayload reads the same seven keys back. Avatars stay in encoded form in both the fields and
 * the payload, so nothing in this class decodes them. getSummary returns a short label rebuilt
 * character by character.
 */
package app.message2;

import app.crypto.StringTable;
import app.params.ParamMap;
import app.text.CharCodec;

public final class FollowMessage extends BaseAttachment {
    private static final String FOLLOW_CONTENT = "follow_content";
    private static final String TARGET_USER_AVATAR = "target_user_avatar";
    private static final String TARGET_USER_ID = "target_user_id";
    private static final String TARGET_USER_NICKNAME = "target_user_nickname";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_ID = "user_id";
    private static final String USER_NICKNAME = "user_nickname";
    public static final Companion Companion = new Companion();
    /**
     * Assigned only in fromPayload. setUsers leaves it as it was, so a message built with setUsers
     * alone sends null content.
     */
    private String mFollowContent;
    private String mTargetUserAvatar;
    private String mTargetUserId;
    private String mTargetUserNickname;
    private String mUserAvatar;
    private String mUserId;
    private String mUserNickname;

    public FollowMessage() {
        super(8);
    }

    @Override
    public String getSummary() {
        // Rotates printable ASCII characters to decode the summary text
        char[] chars = new char[6];
        // Each of the six characters in 33..127 is rotated by CharCodec.shift and wrapped back
        // into range by adding 94 when the result is negative. Any other character would be copied
        // unchanged.
        for (int index = 0; index < 6; index++) {
            int ch = "Hqnnqy".charAt(index);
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

    public final String getUserId() {
        return this.mUserId;
    }

    public final String getTargetUserId() {
        return this.mTargetUserId;
    }

    public final String getTargetUserNickname() {
        return this.mTargetUserNickname;
    }

    /**
     * Throws UnsupportedEncodingException if the decoded charset name is not supported. The id and
     * nickname fields assigned before a failing encode keep their new values.
     */
    public final void setUsers(String userId, String userNickname, String userAvatar,
                               String targetUserId, String targetUserNickname, String targetUserAvatar)
            throws java.io.UnsupportedEncodingException {
        this.mUserId = userId;
        this.mUserNickname = userNickname;
        // A null avatar becomes an empty string before encoding, because URLEncoder.encode does
        // not accept null.
        if (userAvatar == null) {
            userAvatar = "";
        }
        this.mUserAvatar = java.net.URLEncoder.encode(userAvatar, StringTable.MediaHelper.decodeText("WVH/:"));
        this.mTargetUserId = targetUserId;
        this.mTargetUserNickname = targetUserNickname;
        // The same null guard applies to the target avatar before it is encoded with the same
        // charset.
        if (targetUserAvatar == null) {
            targetUserAvatar = StringTable.MediaHelper.decodeText("");
        }
        this.mTargetUserAvatar = java.net.URLEncoder.encode(targetUserAvatar, StringTable.MediaHelper.decodeText("WVH/:"));
    }

    @Override
    public ParamMap toPayload() {
        // Keys are decoded again on every call. fromPayload decodes the same encoded names, which
        // is what makes a payload written here read back into the same fields.
        ParamMap map = new ParamMap();
        String KCKEY_USER_ID = StringTable.MediaHelper.decodeText("wugtakf");
        map.put(KCKEY_USER_ID, this.mUserId);
        String KCKEY_USER_NICKNAME = StringTable.MediaHelper.decodeText("wugtapkempcog");
        map.put(KCKEY_USER_NICKNAME, this.mUserNickname);
        String KCKEY_USER_AVATAR = StringTable.MediaHelper.decodeText("wugtacxcvct");
        map.put(KCKEY_USER_AVATAR, this.mUserAvatar);
        String KEY_FOLLOW_CONTENT = StringTable.MediaHelper.decodeText("hqnnqyaeqpvgpv");
        map.put(KEY_FOLLOW_CONTENT, this.mFollowContent);
        String KCKEY_TARGET_USER_ID = StringTable.MediaHelper.decodeText("vctigvawugtakf");
        map.put(KCKEY_TARGET_USER_ID, this.mTargetUserId);
        String KCKEY_TARGET_USER_NICKNAME = StringTable.MediaHelper.decodeText("vctigvawugtapkempcog");
        map.put(KCKEY_TARGET_USER_NICKNAME, this.mTargetUserNickname);
        String KCKEY_TARGET_USER_AVATAR = StringTable.MediaHelper.decodeText("vctigvawugtacxcvct");
        map.put(KCKEY_TARGET_USER_AVATAR, this.mTargetUserAvatar);
        return map;
    }

    @Override
    public void fromPayload(ParamMap payload) throws java.io.UnsupportedEncodingException {
        // A null payload leaves all fields as they were. Keys missing from a non-null payload set
        // their fields to whatever getString returns for them.
        if (payload != null) {
            String KCKEY_USER_ID = StringTable.MediaHelper.decodeText("wugtakf");
            this.mUserId = payload.getString(KCKEY_USER_ID);
            String KCKEY_USER_NICKNAME = StringTable.MediaHelper.decodeText("wugtapkempcog");
            this.mUserNickname = payload.getString(KCKEY_USER_NICKNAME);
            String KCKEY_USER_AVATAR = StringTable.MediaHelper.decodeText("wugtacxcvct");
            // The avatar is kept URL-encoded as received, the same form setUsers stores.
            this.mUserAvatar = payload.getString(KCKEY_USER_AVATAR);
            String KEY_FOLLOW_CONTENT = StringTable.MediaHelper.decodeText("hqnnqyaeqpvgpv");
            this.mFollowContent = payload.getString(KEY_FOLLOW_CONTENT);
            String KCKEY_TARGET_USER_ID = StringTable.MediaHelper.decodeText("vctigvawugtakf");
            this.mTargetUserId = payload.getString(KCKEY_TARGET_USER_ID);
            String KCKEY_TARGET_USER_NICKNAME = StringTable.MediaHelper.decodeText("vctigvawugtapkempcog");
            this.mTargetUserNickname = payload.getString(KCKEY_TARGET_USER_NICKNAME);
            // The target avatar, like the sender's, stays in the URL-encoded form that setUsers
            // produces.
            String KCKEY_TARGET_USER_AVATAR = StringTable.MediaHelper.decodeText("vctigvawugtacxcvct");
            this.mTargetUserAvatar = payload.getString(KCKEY_TARGET_USER_AVATAR);
        }
    }

    public static final class Companion {
    }
}
