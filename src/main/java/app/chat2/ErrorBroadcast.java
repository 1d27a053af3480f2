package app.chat2;

import bgI.X;

import bhC.bH_2;

import bhn.al_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Calls onError with the message on every listener in MediaUploader.taskIds. It has no suspension
 * point.
 */
public final class ErrorBroadcast extends X implements bH_2 {
    public final String $message;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorBroadcast) (Object) create(scope, (al_2) completion)).invokeSuspend(bgm.bH_2.i);
    }

    public ErrorBroadcast(String message, al_2<? super ErrorBroadcast> continuation) {
        super(2, (al_2) continuation);
        this.$message = message;
    }

    @Override
    public final al_2<bgm.bH_2> create(Object value, al_2<?> continuation) {
        return (al_2<bgm.bH_2>) (al_2) new ErrorBroadcast(this.$message, (al_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bgz.i coroutineSingletons = bgz.i.COROUTINE_SUSPENDED;
        BG.K.pf(result);
        // taskIds must be an ArrayList or the cast fails. Changing the list during this loop makes
        // the iterator throw.
        Iterator it = ((ArrayList) MediaUploader.taskIds).iterator();
        while (it.hasNext()) {
            ((MediaUploader.UploadListener) it.next()).onError(this.$message);
        }
        return bgm.bH_2.i;
    }
}
