/*
 * A SocketClient that can also send a RequestParam; send reports by its boolean whether the
 * request was accepted.
 */
package app.websocket;

import com.meldedor.videocall.lib_commons.websocket.data.RequestParam;

public interface RequestSender extends SocketClient {
    boolean send(RequestParam requestParam);
}
