package app.websocket;

/**
 * Watches one WebSocketClient: checkAndReconnect opens it again when it has no socket
 * (ReceiveJob passes no error and false, ErrorNotifyJob the error and true).
 */
public class ConnectionMonitor {
    public final WebSocketClient client;

    public ConnectionMonitor(WebSocketClient client) {
        this.client = client;
    }

    public Object checkAndReconnect(Throwable error, kotlin.coroutines.Continuation completion, boolean fromError) {
        if (this.client.webSocket == null) {
            return WebSocketClient.connect(this.client, completion);
        }
        return kotlin.Unit.INSTANCE;
    }
}
