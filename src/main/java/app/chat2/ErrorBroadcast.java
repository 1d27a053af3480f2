/*
 * Delivers an upload error message to the registered upload listeners; ErrorNotifier runs it on
 * the main dispatcher.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Calls onError with the message on every listener in MediaUploader.listeners. It has no suspension
 * point.
 */
public final class ErrorBroadcast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy made by create with the caller's completion, resuming it with Unit.
        return ((ErrorBroadcast) (Object) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public ErrorBroadcast(String message, Continuation<? super ErrorBroadcast> continuation) {
        super(2, (Continuation) continuation);
        this.message = message;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        // The scope value is ignored; only the message is carried into the copy.
        return (Continuation<kotlin.Unit>) (Continuation) new ErrorBroadcast(this.message, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Listeners are called in list order with the same message, and a throwing listener skips
        // the rest. Changing the list from a callback makes the iterator throw
        // ConcurrentModificationException.
        Iterator it = ((ArrayList) MediaUploader.listeners).iterator();
        while (it.hasNext()) {
            ((MediaUploader.UploadListener) it.next()).onError(this.message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
