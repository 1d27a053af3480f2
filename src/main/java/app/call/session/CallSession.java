package app.call.session;

import app.helpers.CoroutineLauncher;
import app.helpers.CoroutineScope;
import app.helpers.LayoutBinding14;
import app.scope.CoroutineContext;

import java.util.ArrayList;

public final class CallSession {

    public final CoroutineScope scope;
    public final LayoutBinding14 client;

    /**
     * Appended by ListenerRegistrationCoroutine and read by the collector on each pass.
     */
    public final ArrayList pendingListeners;

    public CallSession(LayoutBinding14 layoutBinding14, CoroutineContext coroutineContext, long timeoutMs) {
        this.client = layoutBinding14;
        this.scope = coroutineContext;
        this.pendingListeners = new ArrayList();
        // The collector starts at construction and waits timeoutMs before its first pass over the
        // listeners.
        CoroutineLauncher.launch(coroutineContext, layoutBinding14, null, new SessionCollectorCoroutine(timeoutMs, this, null), 2);
    }
}
