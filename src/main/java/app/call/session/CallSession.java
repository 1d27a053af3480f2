/*
 * Owns a list of listeners and, when constructed, launches a SessionCollectorCoroutine on the
 * given scope and dispatcher. That coroutine runs the listeners periodically, and
 * ListenerRegistrationCoroutine appends to the same list.
 */
package app.call.session;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;

public final class CallSession {

    public final CoroutineScope scope;
    public final CoroutineDispatcher client;

    /**
     * Raw list of Function1 listeners, read by the collector loop and appended to by
     * ListenerRegistrationCoroutine.
     */
    public final ArrayList pendingListeners;

    public CallSession(CoroutineDispatcher layoutBinding14, CoroutineScope coroutineContext, long timeoutMs) {
        this.client = layoutBinding14;
        this.scope = coroutineContext;
        this.pendingListeners = new ArrayList();
        // The loop starts inside the constructor, so its first pass after the delay can find the
        // list still empty.
        kotlinx.coroutines.BuildersKt.launch(coroutineContext, layoutBinding14, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionCollectorCoroutine(timeoutMs, this, null));
    }
}
