/*
 * Holds one suspended WebSocketClient.closeSocket call. On resume it stores the result, sets a
 * flag bit in state and calls closeSocket again with the same client and itself as the
 * continuation.
 */
package app.websocket;

import androidx.recyclerview.widget.RecyclerView;

public final class SendSuspendJob extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WebSocketClient owner;
    public kotlin.coroutines.Continuation continuation;
    public Object result;
    public final WebSocketClient client;
    public int state;

    public SendSuspendJob(WebSocketClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= RecyclerView.UNDEFINED_DURATION;
        return WebSocketClient.closeSocket(client, this);
    }
}
