// Stand-in for the NetEase IM SDK: the future of one call: the outcome is kept until a callback is set and then delivered once on the main thread.
package com.netease.nimlib.core;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Holds one call's outcome. The first of succeed or either fail wins, and later ones are ignored.
 * The outcome reaches the callback once, on the main thread, only after both the outcome and the
 * callback are set, and abort before that stops delivery. For example, fail(404) then setCallback
 * gives onFailed(404).
 */
public final class CallResult<T> implements AbortableFuture<T> {
    private static final int PENDING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILED = 2;
    private static final int EXCEPTION = 3;

    private int state = PENDING;
    private T value;
    private int code;
    private Throwable error;
    private RequestCallback<T> callback;
    private boolean aborted;
    private boolean delivered;

    public static <T> CallResult<T> success(T value) {
        CallResult<T> result = new CallResult<>();
        result.succeed(value);
        return result;
    }

    public static <T> CallResult<T> failed(int code) {
        CallResult<T> result = new CallResult<>();
        result.fail(code);
        return result;
    }

    public static <T> CallResult<T> exception(Throwable error) {
        CallResult<T> result = new CallResult<>();
        result.fail(error);
        return result;
    }

    public void succeed(T value) {
        synchronized (this) {
            if (state != PENDING) {
                return;
            }
            this.value = value;
            state = SUCCESS;
        }
        deliver();
    }

    public void fail(int code) {
        synchronized (this) {
            if (state != PENDING) {
                return;
            }
            this.code = code;
            state = FAILED;
        }
        deliver();
    }

    public void fail(Throwable error) {
        synchronized (this) {
            if (state != PENDING) {
                return;
            }
            this.error = error;
            state = EXCEPTION;
        }
        deliver();
    }

    public synchronized boolean isDone() {
        return state != PENDING;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        synchronized (this) {
            this.callback = callback;
        }
        deliver();
    }

    @Override
    public synchronized boolean abort() {
        if (delivered) {
            return false;
        }
        aborted = true;
        return true;
    }

    private void deliver() {
        final RequestCallback<T> target;
        final int outcome;
        synchronized (this) {
            if (state == PENDING || callback == null || delivered || aborted) {
                return;
            }
            delivered = true;
            target = callback;
            outcome = state;
        }
        SdkCore.runOnMain(() -> {
            switch (outcome) {
                case SUCCESS:
                    target.onSuccess(value);
                    break;
                case FAILED:
                    target.onFailed(code);
                    break;
                default:
                    target.onException(error);
                    break;
            }
        });
    }
}
