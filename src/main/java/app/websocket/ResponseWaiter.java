package app.websocket;

import com.meldedor.videocall.lib_commons.websocket.data.ResponseInfo;

/**
 * Resumes SendRequestJob's continuation: with the response, or on failure with a response that
 * carries the code as status and the error as msg.
 */
public final class ResponseWaiter implements SocketClient.ResponseCallback {
    private final kotlin.coroutines.Continuation continuation;

    public ResponseWaiter(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(ResponseInfo response) {
        continuation.resumeWith(response);
    }

    @Override
    public void onFail(int code, String error) {
        continuation.resumeWith(new ResponseInfo(null, null, null, 0L, code, error, null));
    }
}
