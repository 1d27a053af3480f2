package app.websocket;

import com.meldedor.videocall.lib_commons.websocket.data.RequestParam;

/** A request sent on the long link, kept under its seq until its response comes; a retry swaps the callback. */
public final class PendingRequest {
    public final RequestParam param;
    public SocketClient.ResponseCallback callback;

    public PendingRequest(RequestParam param, SocketClient.ResponseCallback callback) {
        this.param = param;
        this.callback = callback;
    }
}
