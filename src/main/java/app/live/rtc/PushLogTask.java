package app.live.rtc;

import app.crypto.StringTable;
import app.ui4.AppLog;

/**
 * One log line of the pusher, written on the main thread (AgoraLivePusher.postLog posts it there),
 * under the pusher's log tag. GUESS: only the log is known from the caller.
 */
public final class PushLogTask implements Runnable {
    public final AgoraLivePusher pusher;
    public final String msg;

    public PushLogTask(AgoraLivePusher pusher, String msg) {
        this.pusher = pusher;
        this.msg = msg;
    }

    @Override
    public final void run() {
        AppLog.logInfo(StringTable.decode("fs/CiqtcRwujgt"), msg);
    }
}
