/*
 * Runnable that logs a debug line with the stored request time, scrolls the fragment's message
 * list panel to its bottom when that panel exists, and then sets the fragment's isStarted flag.
 */
package app.chat3;

import app.crypto.StringTable;
import app.ui4.AppLog;

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;

public final class ScrollToBottomTask implements Runnable {
    public final long requestTime;
    public final PrivateChatFragment fragment;

    public ScrollToBottomTask(long requestTime, PrivateChatFragment fragment) {
        this.requestTime = requestTime;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int zeroIndex = PrivateChatFragment.ZERO_INDEX;
        String debugTag = AppLog.debugTag;
        AppLog.logDebug(StringTable.decodeText("EjcvHtciogpv"), StringTable.decodeText("fs/ejcv kpkvXkgy fqUetqnnVqDqvvqo fgnc{?") + this.requestTime);
        PrivateChatFragment chat = this.fragment;
        MessageListPanelEx messageListPanel = chat.messageListPanel;
        if (messageListPanel != null) {
            messageListPanel.doScrollToBottom();
        }
        // The flag is set even when the panel is null, so it does not depend on a scroll having
        // taken place.
        chat.isStarted = true;
    }
}
