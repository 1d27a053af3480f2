/*
 * Result listener for a block-or-report choice. onResult passes CLICK_BLOCK to the chat view
 * model's event handler, and onError passes CLICK_REPORT. Each then sends an analytics event that
 * carries targetUrl as its only parameter.
 */
package app.chat3;

import app.analytics.EventReporter2;
import app.bundle.EventHandler;
import app.bundle.EventType;
import app.core2.Callback2;
import app.crypto.StringTable;

public final class BlockReportListener implements Callback2 {
    /**
     * Sent under the same parameter key in both events.
     */
    public final String targetUrl;
    public final ChatFragment chatFragment;

    public BlockReportListener(ChatFragment fragment, String targetUrl) {
        this.chatFragment = fragment;
        this.targetUrl = targetUrl;
    }

    @Override // app.core2.Callback2
    public final void onResult() {
        int defaultValue = ChatFragment.DEFAULT_VALUE;
        ((EventHandler) this.chatFragment.getChatViewModel().getEventHandler().getValue()).handle(EventType.CLICK_BLOCK);
        // The two handlers use different event names but the same key and value, so the name is
        // the only thing that tells the two outcomes apart.
        EventReporter2 reporter = new EventReporter2(StringTable.decodeText("kpdqzatgrqtvadnqemgf"));
        reporter.putParam(StringTable.decodeText("htqo"), this.targetUrl);
        // Both paths call sendDefault with the same arguments, so the events differ only in name.
        EventReporter2.sendDefault(reporter, false, 3);
    }

    @Override // app.core2.Callback2
    public final void onError() {
        int defaultValue = ChatFragment.DEFAULT_VALUE;
        ((EventHandler) this.chatFragment.getChatViewModel().getEventHandler().getValue()).handle(EventType.CLICK_REPORT);
        EventReporter2 reporter = new EventReporter2(StringTable.decodeText("kpdqzatgrqtvatgrqtvgf"));
        reporter.putParam(StringTable.decodeText("htqo"), this.targetUrl);
        EventReporter2.sendDefault(reporter, false, 3);
    }
}
