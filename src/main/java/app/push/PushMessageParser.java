/*
 * Classifies an IM message for push handling and parses its push payload, doing all the work in
 * the constructor so the public fields are ready once it returns. A string read from the message's
 * remote extension under a decoded key is mapped to a MessageType. A missing, non-string or
 * unrecognized value gives IM. The messageType argument, or IM when modifier bit 8 is set,
 * survives only when there is no message. The push payload becomes a PushAction, and pushType
 * stays null without a message.
 */
package app.push;

import app.chat.MessageHelper;

import app.model3.Labels;

import app.model3.MessageType;

import app.push.action.PushAction;


import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

import java.util.Map;

import unnamed.CharShift;

/**
 * 解析对应的推送消息
 */
public final class PushMessageParser {

    public final IMMessage message;
    public final Labels options;
    /**
     * This stays null unless a message is present and its payload has been parsed.
     */
    public PushAction pushType;
    public MessageType messageType;

    /**
     * Bits 1, 2 and 8 override message, options and messageType. For example, modifiers 3 gives no
     * message, no options, the given type and a null pushType.
     */
    public PushMessageParser(IMMessage message, Labels options, MessageType messageType, int modifiers) {
        if ((modifiers & 1) != 0) {
            message = null;
        }
        if ((modifiers & 8) != 0) {
            messageType = MessageType.IM;
        }
        if ((modifiers & 2) != 0) {
            options = null;
        }
        this.message = message;
        this.options = options;
        this.pushType = null;
        this.messageType = messageType;
        if (message != null) {
            Object obj = null;
            // A null extension map leaves obj null, which ends as type IM.
            Map<String, Object> map = message.getRemoteExtension();
            if (map != null) {
                obj = map.get(new String(decode("ouiahtqo")));
            }
            String string;
            // Non-string values, such as numbers, are handled the same as an absent key.
            if (obj instanceof String) {
                string = (String) obj;
            } else {
                string = null;
            }

            // IM is the fallback for a null value, an unknown hash, or a hash match whose
            // characters differ.
            MessageType type = MessageType.IM;
            if (string != null) {
                // The hash selects the candidate; the full comparison confirms it
                switch (string.hashCode()) {
                    // If a different string shares this hash, the comparison fails and type stays
                    // IM.
                    case -1974583876:
                        if (MessageHelper.equalsCharArray(decode("ejcvatqqoaokeavcmg"), string)) {
                            type = MessageType.RECOMMEND_CHATROOM;
                        }
                        break;
                    case -1924876050:
                        if (MessageHelper.equalsCharArray(decode("eqooqparwuj"), string)) {
                            type = MessageType.COMMON_PUSH;
                        }
                        break;
                    case -1530327797:
                        if (MessageHelper.equalsCharArray(decode("uvctvankxgacpejqt"), string)) {
                            type = MessageType.ANCHOR_LIVE;
                        }
                        break;
                    case -809832562:
                        if (MessageHelper.equalsCharArray(decode("qpnkpgarwujacpejqt"), string)) {
                            type = MessageType.ANCHOR_ONLINE;
                        }
                        break;
                    case -720252425:
                        if (MessageHelper.equalsCharArray(decode("oqogpvapqvkeg"), string)) {
                            type = MessageType.MOMENT_NOTICE;
                        }
                        break;
                    case 29819970:
                        if (MessageHelper.equalsCharArray(decode("twujarwujajqwt"), string)) {
                            type = MessageType.ANCHOR_RUSH_HOUR_PUSH;
                        }
                        break;
                    case 405973656:
                        if (MessageHelper.equalsCharArray(decode("ujctgatqqou"), string)) {
                            type = MessageType.SHARE_LIVE_ROOM;
                        }
                        break;
                    case 424122408:
                        if (MessageHelper.equalsCharArray(decode("jsacpejqtatgeqoogpf"), string)) {
                            type = MessageType.RECOMMEND_ANCHOR;
                        }
                        break;
                    case 903877602:
                        if (MessageHelper.equalsCharArray(decode("oqpvjn{aectfatgokpf"), string)) {
                            type = MessageType.VIP_CARD;
                        }
                        break;
                    case 976092754:
                        if (MessageHelper.equalsCharArray(decode("tgeqaicog"), string)) {
                            type = MessageType.RECOMMEND_GAME;
                        }
                        break;
                    case 976249676:
                        if (MessageHelper.equalsCharArray(decode("tgeqankxg"), string)) {
                            type = MessageType.RECOMMEND_LIVE;
                        }
                        break;
                    case 1316657339:
                        if (MessageHelper.equalsCharArray(decode("ejgemakpapqvkeg"), string)) {
                            type = MessageType.SIGN_IN;
                        }
                        break;
                    case 1358628810:
                        if (MessageHelper.equalsCharArray(decode("uwrgtaykpaeqwpvfqyp"), string)) {
                            type = MessageType.SUPER_WIN;
                        }
                        break;
                    // Any value whose hash is not listed maps to IM.
                    default:
                        type = MessageType.IM;
                        break;
                }
            }
            // This overwrites the constructor's messageType argument whenever a message is
            // present, including one forced to IM by bit 8.
            this.messageType = type;
        }
        // This reads the field rather than the parameter, so a message nulled by modifier bit 1
        // skips payload parsing.
        NIMMessage nimMessage = this.message;
        if (nimMessage != null) {
            Map<String, Object> payload = nimMessage.getPushPayload();
            // A null payload is replaced by Kotlin's empty map, so parse always receives a map.
            pushType = PushAction.Companion.parse(payload == null ? kotlin.collections.MapsKt.<String, Object>emptyMap() : payload);
        }
    }

    /**
     * Shifts every printable ASCII character of an obfuscated string back into place.
     */
    private static char[] decode(String encoded) {
        // The output has the same length as the input, with one output char per input char.
        char[] chars = new char[encoded.length()];
        for (int index = 0; index < chars.length; index++) {
            int c = encoded.charAt(index);
            // Only codes 33 through 127 are transformed. Spaces, control characters and non-ASCII
            // characters pass through unchanged.
            if (c <= 127 && c >= 33) {
                int shifted = CharShift.shift(c, -33, -2, 94);
                // A negative shift result is wrapped by adding 94 before 33 is added back, keeping
                // the result at 33 or above.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        return chars;
    }
}
