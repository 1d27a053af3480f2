/*
 * Handles completion of an IM message send. Each of the three outcomes builds one log line from
 * the peer id, room id, extra info, send time and user uid, and writes it through
 * LogHelper.appendAndLog under the same decoded tag. All three then call deleteChattingHistory on
 * the sent message, so it leaves local history whether or not the send succeeded. Only onSuccess
 * goes on to invoke the stored callback with the owning CallInviteMessage and the message. Every
 * field is set once in the constructor and only read by the handlers.
 */
package app.call2;

import activity.MiscUtils;

import app.crypto.MediaHelper;

import app.logging.LogHelper;

import app.message2.CallInviteMessage;

import app.ui4.AppLog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import text.AppendUtils;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserProperties;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class SendMessageCallback implements RequestCallback {
    /**
     * Fixed at 10 by the constructor and written into every log line; no constructor argument sets
     * it.
     */
    public final int opCode;
    public final String peerId;
    public final String roomId;
    public final CallExtraInfo extraInfo;
    public final Long sendTime;
    public final UserInfo userInfo;
    public final MsgService msgService;
    public final IMMessage message;
    /**
     * Invoked only from onSuccess, after the message has been deleted from history, with owner and
     * the message as its two arguments.
     */
    public final Function2<CallInviteMessage, IMMessage, Unit> callback;
    public final CallInviteMessage owner;

    public SendMessageCallback(String str, String str2, CallExtraInfo callExtraInfo, Long l, UserInfo userInfo, MsgService msgService, IMMessage iMMessage, Function2<CallInviteMessage, IMMessage, Unit> function2, CallInviteMessage callInviteMessage) {
        this.peerId = str;
        this.roomId = str2;
        this.extraInfo = callExtraInfo;
        this.sendTime = l;
        this.userInfo = userInfo;
        this.msgService = msgService;
        this.message = iMMessage;
        this.callback = function2;
        this.owner = callInviteMessage;
        this.opCode = 10;
    }

    @Override
    public final void onException(Throwable th) {
        String str = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("EcnnEjcvOuiJgnrgt");
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("ugpfEcnn gzegrvkqp*"));
        MiscUtils.appendDecodedPair(sb, th != null ? th.getMessage() : null, "+0 cevkqp ? ");
        AppendUtils.appendInt(sb, this.opCode, ". ceeqwpv ? ");
        MiscUtils.appendDecodedPair(sb, this.peerId, ". ejcppgnKf ? ");
        MiscUtils.appendDecodedPair(sb, this.roomId, ". ecnnKphq ? ");
        // extraInfo and sendTime go through StringBuilder.append, so null values appear as the
        // text "null".
        StringBuilder sb2 = sb.append(this.extraInfo).append(MediaHelper.decodeText(". vkog ? ")).append(this.sendTime).append(MediaHelper.decodeText(". wkf ? "));
        
        String uid;
        // A missing userInfo gives a null uid instead of throwing, so the log line is still
        // written before the history deletion.
        UserProperties properties = this.userInfo;
        if (properties != null) {
            uid = properties.getUid();
        } else {
            uid = null;
        }
        LogHelper.appendAndLog(sb2, uid, logTag);
        MsgService msgService = this.msgService;
        // Deletion runs after logging, so the log line exists even if the deletion throws.
        msgService.deleteChattingHistory(this.message);
    }

    
    @Override
    public final void onFailed(int code) {
        String str = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("EcnnEjcvOuiJgnrgt");
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("ugpfEcnn hckn*"));
        AppendUtils.appendInt(sb, code, "+0 cevkqp ? ");
        AppendUtils.appendInt(sb, this.opCode, ". ceeqwpv ? ");
        MiscUtils.appendDecodedPair(sb, this.peerId, ". ejcppgnKf ? ");
        MiscUtils.appendDecodedPair(sb, this.roomId, ". ecnnKphq ? ");
        StringBuilder sb2 = sb.append(this.extraInfo).append(MediaHelper.decodeText(". vkog ? ")).append(this.sendTime).append(MediaHelper.decodeText(". wkf ? "));
        
        UserProperties properties = this.userInfo;
        LogHelper.appendAndLog(sb2, properties != null ? properties.getUid() : null, logTag);
        this.msgService.deleteChattingHistory(this.message);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success payload is cast to Void and otherwise ignored.
        Void param = (Void) obj;
        String str = AppLog.debugTag;
        String logTag = MediaHelper.decodeText("EcnnEjcvOuiJgnrgt");
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("ugpfEcnn uweeguu0 cevkqp ? "));
        AppendUtils.appendInt(sb, this.opCode, ". ceeqwpv ? ");
        MiscUtils.appendDecodedPair(sb, this.peerId, ". ejcppgnKf ? ");
        MiscUtils.appendDecodedPair(sb, this.roomId, ". ecnnKphq ? ");
        StringBuilder sb2 = sb.append(this.extraInfo).append(MediaHelper.decodeText(". vkog ? ")).append(this.sendTime).append(MediaHelper.decodeText(". wkf ? "));
        
        UserProperties properties = this.userInfo;
        LogHelper.appendAndLog(sb2, properties != null ? properties.getUid() : null, logTag);
        MsgService msgService = this.msgService;
        IMMessage message = this.message;
        msgService.deleteChattingHistory(message);
        // Receives the same IMMessage that was just removed from chat history.
        this.callback.invoke(this.owner, message);
    }
}
