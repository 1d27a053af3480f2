/*
 * Holds one suspended ConnectionMonitor.checkAndReconnect call. On resume it stores the result,
 * sets a flag bit in state and calls checkAndReconnect again with a null error, the flag false and
 * itself as the continuation.
 */
package app.websocket;

import androidx.recyclerview.widget.RecyclerView;

public final class ReceiveJob extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ConnectionMonitor owner;
    public final ConnectionMonitor client;
    public Object result;
    public int state;

    public ReceiveJob(ConnectionMonitor client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= RecyclerView.UNDEFINED_DURATION;
        return this.client.checkAndReconnect(null, this, false);
    }
}
