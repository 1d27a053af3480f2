/*
 * Adapts the SDK's RequestCallback for requests without a result to three Kotlin functions: one
 * for success, one for a failure code and one for an exception. Each callback method only invokes
 * its matching function.
 */
package app.chatroom2;

import kotlin.Unit;

import com.netease.nimlib.sdk.RequestCallback;

public final class RequestCallbackImpl implements RequestCallback<Void> {
    public final kotlin.jvm.functions.Function0<Unit> successCallback;
    public final kotlin.jvm.functions.Function1<Integer, Unit> failureCallback;
    public final kotlin.jvm.functions.Function1<Throwable, Unit> exceptionCallback;

    public RequestCallbackImpl(kotlin.jvm.functions.Function0<Unit> successCallback, kotlin.jvm.functions.Function1<? super Integer, Unit> failureCallback, kotlin.jvm.functions.Function1<? super Throwable, Unit> exceptionCallback) {
        this.successCallback = successCallback;
        // The casts narrow the wildcard-typed functions to the exact field types. They are
        // unchecked and, because of erasure, do nothing at run time.
        this.failureCallback = (kotlin.jvm.functions.Function1<Integer, Unit>) failureCallback;
        this.exceptionCallback = (kotlin.jvm.functions.Function1<Throwable, Unit>) exceptionCallback;
    }

    @Override
    public final void onSuccess(Void result) {
        // The result is discarded, so this callback fits requests without a payload.
        this.successCallback.invoke();
    }

    @Override
    public final void onFailed(int code) {
        // The int code is boxed so it can be passed to the generic Function1.
        this.failureCallback.invoke(Integer.valueOf(code));
    }

    @Override
    public final void onException(Throwable throwable) {
        // The throwable goes through unchanged. Nothing here catches what the function itself
        // throws.
        this.exceptionCallback.invoke(throwable);
    }
}
