/*
 * Delivers one progress update, a code with its message, to the registered upload listeners;
 * ProgressNotifier runs it on the main dispatcher.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Calls onProgress with the code and message on every listener in MediaUploader.listeners. It never
 * suspends.
 */
public final class ProgressBroadcast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int code;
    public final String message;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy made by create with the caller's completion, resuming it with Unit.
        return ((ProgressBroadcast) (Object) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public ProgressBroadcast(int code, String message, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.code = code;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        // The scope value is ignored; the code and message are copied as they are.
        return (Continuation<kotlin.Unit>) (Continuation) new ProgressBroadcast(this.code, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Listeners get the update in list order, and one that throws stops delivery to the rest.
        // Changing the list from a callback makes the iterator throw
        // ConcurrentModificationException.
        Iterator it = ((ArrayList) MediaUploader.listeners).iterator();
        while (it.hasNext()) {
            ((MediaUploader.UploadListener) it.next()).onProgress(this.code, this.message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
