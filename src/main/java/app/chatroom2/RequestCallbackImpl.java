package app.chatroom2;

import app.util6.bH_2;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * Routes the three NIM request outcomes to separate handlers. None of them is null-checked, so all
 * three must be supplied.
 */
public final class RequestCallbackImpl implements RequestCallback {
    public final bhC.i<bH_2> successCallback;
    public final bhC.bf_2<Integer, bH_2> failureCallback;
    public final bhC.bf_2<Throwable, bH_2> exceptionCallback;

    public RequestCallbackImpl(bhC.i<bH_2> successCallback, bhC.bf_2<? super Integer, bH_2> failureCallback, bhC.bf_2<? super Throwable, bH_2> exceptionCallback) {
        this.successCallback = successCallback;
        this.failureCallback = (bhC.bf_2<Integer, bH_2>) failureCallback;
        this.exceptionCallback = (bhC.bf_2<Throwable, bH_2>) exceptionCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to Void and then discarded, so this callback fits requests without a
        // payload.
        Void result = (Void) obj;
        this.successCallback.invoke();
    }

    @Override
    public final void onFailed(int code) {
        this.failureCallback.invoke(Integer.valueOf(code));
    }

    @Override
    public final void onException(Throwable throwable) {
        this.exceptionCallback.invoke(throwable);
    }
}
