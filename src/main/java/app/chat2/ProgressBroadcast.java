package app.chat2;

import bgI.X;

import bhC.bH_2;

import bhn.al_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Calls onProgress with the code and message on every listener in MediaUploader.taskIds. It never
 * suspends.
 */
public final class ProgressBroadcast extends X implements bH_2 {
    public final int $code;
    public final String $message;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressBroadcast) (Object) create(scope, (al_2) completion)).invokeSuspend(bgm.bH_2.i);
    }

    public ProgressBroadcast(int code, String message, al_2 continuation) {
        super(2, continuation);
        this.$message = message;
        this.$code = code;
    }

    @Override
    public final al_2<bgm.bH_2> create(Object value, al_2<?> continuation) {
        return (al_2<bgm.bH_2>) (al_2) new ProgressBroadcast(this.$code, this.$message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bgz.i coroutineSingletons = bgz.i.COROUTINE_SUSPENDED;
        BG.K.pf(result);
        // taskIds must be an ArrayList or the cast fails. Adding or removing listeners during this
        // loop makes the iterator throw.
        Iterator it = ((ArrayList) MediaUploader.taskIds).iterator();
        while (it.hasNext()) {
            ((MediaUploader.UploadListener) it.next()).onProgress(this.$code, this.$message);
        }
        return bgm.bH_2.i;
    }
}
