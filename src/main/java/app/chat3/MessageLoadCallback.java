/*
 * On the first load of a message list, walks the messages from last to first. For each message
 * whose sender account fails HelperFunctions.matchesConstant against UserSessionManager, it passes
 * the sender and the send time to AnchorEventGate.handleAnchorEvent. Messages from a matching
 * sender, and any message without a remote extension, are passed over. onLoadPre does nothing.
 */
package app.chat3;

import app.analytics.call.CallEventLogger;
import app.crypto.StringTable;
import app.gift6.AnchorEventGate;
import app.login.HelperFunctions;
import extension.ExtensionKey;
import app.status2.UserSessionManager;

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.LinkedHashMap;
import java.util.List;

public final class MessageLoadCallback implements MessageListPanelEx.FirstLoadCallback {
    public final PrivateChatFragment fragment;

    public MessageLoadCallback(PrivateChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.netease.nim.uikit.business.session.module.list.MessageListPanelEx.FirstLoadCallback
    public final void onLoad(List<IMMessage> messages) {
        int zeroIndex = PrivateChatFragment.ZERO_INDEX;
        if (messages != null) {
            // Counts down from size-1 to 0; an empty list runs no iteration, and a null list is
            // skipped by the check above.
            for (int index = messages.size() - 1; -1 < index; index--) {
                IMMessage message = messages.get(index);
                String fromSessionId = message.getFromAccount();
                // Only messages that fail this check are handled; the rest are skipped before
                // their extension is read.
                if (!HelperFunctions.matchesConstant(UserSessionManager.INSTANCE, fromSessionId)) {
                    // A checked message without a remote extension is skipped, and the scan
                    // goes on with the messages before it in the list.
                    if (message.getRemoteExtension() == null) {
                        continue;
                    }
                    Object way = message.getRemoteExtension().get(ExtensionKey.KeyWay.getKey());
                    Object tag = message.getRemoteExtension().get(ExtensionKey.KeyTag.getKey());
                    Object event = message.getRemoteExtension().get(ExtensionKey.KeyEvent.getKey());
                    if (way instanceof String) {
                        String wayText = (String) way;
                    } else {
                        new String(new char[0]);
                    }
                    if (tag instanceof String) {
                        String tagText = (String) tag;
                    } else {
                        new String(new char[0]);
                    }
                    if (event instanceof String) {
                        String eventText = (String) event;
                    } else {
                        new String(new char[0]);
                    }
                    LinkedHashMap cache = CallEventLogger.chatRecords;
                    String fromAccount = message.getFromAccount();
                    UserSessionManager.INSTANCE.getStoredId();
                    message.getMsgType().name();
                    message.getUuid();
                    // The gate gets the sender account, the message time, 0 and two fixed strings
                    // from StringTable. It is called once for each qualifying message, so several
                    // such messages from one sender call it several times.
                    AnchorEventGate.INSTANCE.handleAnchorEvent(fromAccount, message.getTime(), 0L, StringTable.decodeText("vaejcv"), StringTable.decodeText("rcuukxg"));
                }
            }
        }
    }

    @Override // com.netease.nim.uikit.business.session.module.list.MessageListPanelEx.FirstLoadCallback
    public final void onLoadPre(List<IMMessage> messages) {
    }
}
