package app.callback7;

import app.callback3.CallBackNotificationObserver;
import app.recent.RecentListObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

/**
 * A task posted to a handler, the work selected by kind: 1 after a screen recording stops
 * (MediaProjectionService), 2 after the IM SDK starts its login sync (SdkInitializer), 3 after the
 * picture-in-picture room rejoins its chat room (PipCallController). Kind 2 registers the recent-conversation
 * observer that keeps RecentContactManager (the chat list's source) current and the custom-notification observer
 * that opens the call-back prompt (CallBackNotificationObserver); the other posting sites show nothing
 * of what their task does, so kinds 1 and 3 do nothing.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 2) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(new RecentListObserver(), true);
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(CallBackNotificationObserver.INSTANCE, true);
        }
    }
}
