/*
 * Carries a user id, nickname, message text and a NimChatUserInfo object as a chat attachment.
 * setUser fills all four fields in one call, toPayload and fromPayload carry them through a
 * ParamMap under matching keys, and the summary is a fixed string rebuilt from a shifted literal.
 */
package app.message2;

import app.crypto.MediaHelper;
import activity.MiscUtils;
import app.params.ParamMap;
import util.CommonUtils;

import com.meldedor.videocall.lib_commons.model.NimChatUserInfo;

public final class UserMessage extends BaseAttachment {
    private static final String MSG_CONTENT = "msg_content";
    private static final String USER_ID = "user_id";
    private static final String USER_INFO = "personal_decorations";
    private static final String USER_NICKNAME = "user_nickname";
    public static final Companion Companion = new Companion();
    private String msgContent;
    private String nickName;
    private String userId;
    private NimChatUserInfo userInfo;

    public static final class Companion {
    }

    /**
     * Ignores the message's contents and returns the same text every time, built with the same
     * per-character shift used elsewhere in this package.
     */
    @Override
    public String getSummary() {
        // Shift each printable ASCII character back into the summary text
        char[] chars = new char[7];
        for (int index = 0; index < 7; index++) {
            int code = "cwvqOui".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = CommonUtils.sumMod(code, -33, -2, 94);
                // A negative result from the helper is wrapped by adding 94, so the shifted code
                // stays above the 33 offset.
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        return new String(chars);
    }

    /**
     * Overwrites all four fields together, so passing null for any argument clears that field.
     */
    public final void setUser(String uId, String nickName, String messageContent, NimChatUserInfo info) {
        this.userId = uId;
        this.nickName = nickName;
        this.msgContent = messageContent;
        this.userInfo = info;
    }

    @Override
    public ParamMap toPayload() {
        ParamMap payload = new ParamMap();
        payload.put(MediaHelper.decodeText("wugtakf"), this.userId);
        payload.put(MediaHelper.decodeText("wugtapkempcog"), this.nickName);
        payload.put(MediaHelper.decodeText("ouiaeqpvgpv"), this.msgContent);
        // The user info is stored as an object, not as a string, and fromPayload reads it back
        // through getObject with its class.
        payload.put(MediaHelper.decodeText("rgtuqpcnafgeqtcvkqpu"), this.userInfo);
        return payload;
    }

    /**
     * A null payload keeps the current values. getObject's result is cast to NimChatUserInfo, so
     * the stored value under that key must match that type.
     */
    @Override
    public void fromPayload(ParamMap payload) {
        if (payload != null) {
            this.userId = payload.getString(MediaHelper.decodeText("wugtakf"));
            this.nickName = payload.getString(MediaHelper.decodeText("wugtapkempcog"));
            this.msgContent = payload.getString(MediaHelper.decodeText("ouiaeqpvgpv"));
            this.userInfo = (NimChatUserInfo) payload.getObject(NimChatUserInfo.class, MediaHelper.decodeText("rgtuqpcnafgeqtcvkqpu"));
        }
    }

    /**
     * Prints only the id, nickname and message text; appendAndClose adds the text and the closing
     * parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("CwvqOuiCvvcejogpv*wugtKf?"));
        MiscUtils.appendDecodedPair(sb, this.userId, ". pkemPcog?");
        MiscUtils.appendDecodedPair(sb, this.nickName, ". ouiEqpvgpv?");
        return CommonUtils.appendAndClose(sb, this.msgContent, ')');
    }

    /**
     * Type code 11 is passed to BaseAttachment for this attachment.
     */
    public UserMessage() {
        super(11);
    }

    public final NimChatUserInfo getUserInfo() {
        return this.userInfo;
    }

    public final String getMsgContent() {
        return this.msgContent;
    }

    public final String getNickName() {
        return this.nickName;
    }
}
