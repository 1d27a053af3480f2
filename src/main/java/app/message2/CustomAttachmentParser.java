/*
 * Turns the raw JSON string of a custom chat message into an attachment object for the messaging
 * SDK. It reads an int type code and a nested data map, picks the attachment class for that code,
 * and then lets the new object fill itself from the map. Codes 1 to 18 each map to one class, and
 * 7 and 17 both give a GiftMessage built with its code. Any other code gives an
 * UnknownMessageAttachment that carries the message's own tip text, and the message is logged.
 */
package app.message2;

import app.crypto.StringTable;
import app.params.ParamMap;
import app.params.ParamParser;
import app.ui4.AppLog;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public final class CustomAttachmentParser implements MsgAttachmentParser {
    private static final String TAG = "CustomAttachParser";
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String s) {
        // Stays null if parsing throws before a case is chosen, and parse then returns null.
        BaseAttachment content = null;

        try {
            ParamMap jsonObject = ParamParser.parse(s);
            int type = jsonObject.getIntValue(StringTable.MediaHelper.decodeText("v{rg"));
            ParamMap data = jsonObject.getParamMap(StringTable.MediaHelper.decodeText("fcvc"));

            switch (type) {
                case 1: content = new CallEndMessage(); break;
                case 2: content = new TextMessage(); break;
                case 3: content = new ExpireRefMessage(); break;
                case 4: content = new CallAttachment(); break;
                case 5: content = new CallMessage(); break;
                case 6: content = new CallInviteMessage(); break;
                case 7: content = new GiftMessage(7); break;
                case 8: content = new FollowMessage(); break;
                case 9: content = new UserWinRecord(); break;
                case 10: content = new ChatRecordMessage(); break;
                case 11: content = new UserMessage(); break;
                case 12: content = new SyncAttachment(); break;
                case 13: content = new Moment(); break;
                case 14: content = new BlankAttachment(); break;
                // Code 15 builds a ChatAttachment with a fixed initial state before its payload is
                // applied.
                case 15: content = new ChatAttachment(GiftStatus.Done, 0L, null); break;
                case 16: content = new CallStatusMessage(); break;
                case 17: content = new GiftMessage(17); break;
                case 18: content = new HintMessage(); break;
                default:
                    UnknownMessageAttachment unknown = new UnknownMessageAttachment();
                    unknown.setUnsupportedTips(jsonObject.getString(StringTable.MediaHelper.decodeText("wpuwrrqtvavkru")));
                    content = unknown;

                    String tag = AppLog.debugTag;
                    AppLog.logInfo(StringTable.MediaHelper.decodeText("EwuvqoCvvcejRctugt"), StringTable.MediaHelper.decodeText("hcnndcem wpuwrrqtvgf oguucig. v{rg< ") + type + StringTable.MediaHelper.decodeText("luqp< ") + s);
                    break;
            }

            // Objects are built with their defaults first, and fromPayload runs only when a data
            // map exists, so a message without data yields an attachment in its default state.
            if (data != null) content.fromPayload(data);
        } catch (Exception e) {
            String tag = AppLog.debugTag;
            AppLog.logErrorWithThrowable(StringTable.MediaHelper.decodeText("EwuvqoCvvcejRctugt"), StringTable.MediaHelper.decodeText(""), e);
        }

        return content;
    }
}
