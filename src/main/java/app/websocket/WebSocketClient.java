package app.websocket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One long-link socket: connect opens it on url with the given listener, closeSocket closes it.
 * Both are the suspend entry points ConnectSuspendJob / SendSuspendJob / VideoRenderer re-enter;
 * neither suspends, so they return Unit.
 */
public class WebSocketClient {
    public final OkHttpClient client;
    public final String url;
    public final WebSocketListener listener;
    public volatile WebSocket webSocket;

    public WebSocketClient(OkHttpClient client, String url, WebSocketListener listener) {
        this.client = client;
        this.url = url;
        this.listener = listener;
    }

    public static Object connect(WebSocketClient owner, kotlin.coroutines.Continuation completion) {
        owner.webSocket = owner.client.newWebSocket(new Request.Builder().url(owner.url).build(), owner.listener);
        return kotlin.Unit.INSTANCE;
    }

    public static Object closeSocket(WebSocketClient owner, kotlin.coroutines.Continuation completion) {
        WebSocket socket = owner.webSocket;
        owner.webSocket = null;
        if (socket != null) {
            socket.close(1000, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
