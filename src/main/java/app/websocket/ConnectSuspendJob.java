/*
 * Holds one in-progress call of WebSocketClient.connect while it is suspended, keeping the owner,
 * the caller's continuation, the last result and a state word. On resume, invokeSuspend saves the
 * result, sets a flag bit in state and calls connect again with this object as its continuation.
 */
package app.websocket;

import androidx.recyclerview.widget.RecyclerView;

public final class ConnectSuspendJob extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WebSocketClient owner;
    public kotlin.coroutines.Continuation continuation;
    public Object result;
    public int state;
    public final WebSocketClient client;

    public ConnectSuspendJob(WebSocketClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state before connect is entered again with this same frame.
        this.state |= RecyclerView.UNDEFINED_DURATION;
        return WebSocketClient.connect(client, this);
    }
}
