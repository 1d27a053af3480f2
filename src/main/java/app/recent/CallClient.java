package app.recent;

import kotlin.coroutines.Continuation;

/**
 * Owner of the recent-contacts sync whose suspended state SyncContinuation keeps. The sync body
 * itself is not in this tree.
 */
public final class CallClient {

    /**
     * Re-entry of the suspended sync from SyncContinuation. With no sync body here it completes at
     * once with Unit.
     */
    public static Object resumeWithState(CallClient owner, Object argument, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
