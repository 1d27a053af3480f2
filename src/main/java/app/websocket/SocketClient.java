/*
 * The base contract for a socket client: alive status, the coroutine scope its jobs run in, and
 * disconnect. It also nests the callbacks that are told of completion or of one response.
 */
package app.websocket;

import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.lib_commons.websocket.data.AliveStatus;
import com.meldedor.videocall.lib_commons.websocket.data.ResponseInfo;

public interface SocketClient {
    AliveStatus getAliveStatus();
    CoroutineScope getScope();
    void disconnect();

    interface CompletionCallback {
        void onComplete();
    }
    /**
     * A request ends through onResponse or through onFail, which takes a numeric code and a
     * message.
     */
    interface ResponseCallback {
        void onResponse(ResponseInfo response);
        void onFail(int code, String error);
    }
}
