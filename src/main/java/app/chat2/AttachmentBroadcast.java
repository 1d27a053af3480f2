/*
 * Delivers one finished upload, an id and its attachment, to the registered upload listeners;
 * AttachmentNotifier runs it on the main dispatcher.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import com.meldedor.videocall.lib_commons.model.ContentAttach;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Calls onSuccess with the id and attachment on every listener in MediaUploader.listeners. It has
 * no suspension point and returns once all listeners have run.
 */
public final class AttachmentBroadcast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentAttach attach;
    public final String id;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy built by create with the caller's completion, resuming it with Unit.
        return ((AttachmentBroadcast) (Object) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public AttachmentBroadcast(String id, ContentAttach contentAttach, Continuation<? super AttachmentBroadcast> continuation) {
        super(2, (Continuation) continuation);
        this.id = id;
        this.attach = contentAttach;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        // The scope value is ignored; only the id and the attachment reference are carried over.
        return (Continuation<kotlin.Unit>) (Continuation) new AttachmentBroadcast(this.id, this.attach, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any listener is called.
        kotlin.ResultKt.throwOnFailure(result);
        // Listeners run in list order, and one that throws skips the rest. Adding or removing
        // listeners from a callback makes the ArrayList iterator throw
        // ConcurrentModificationException.
        Iterator it = ((ArrayList) MediaUploader.listeners).iterator();
        while (it.hasNext()) {
            ((MediaUploader.UploadListener) it.next()).onSuccess(this.id, this.attach);
        }
        return kotlin.Unit.INSTANCE;
    }
}
