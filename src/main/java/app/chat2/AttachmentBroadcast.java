package app.chat2;

import bgI.X;

import bhC.bH_2;

import bhn.al_2;

import com.meldedor.videocall.lib_commons.model.ContentAttach;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Calls onSuccess with the id and attachment on every listener in MediaUploader.taskIds. It has no
 * suspension point and returns once all listeners have run.
 */
public final class AttachmentBroadcast extends X implements bH_2 {
    public final ContentAttach $attach;
    public final String $id;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AttachmentBroadcast) (Object) create(scope, (al_2) completion)).invokeSuspend(bgm.bH_2.i);
    }

    public AttachmentBroadcast(String id, ContentAttach contentAttach, al_2<? super AttachmentBroadcast> continuation) {
        super(2, (al_2) continuation);
        this.$id = id;
        this.$attach = contentAttach;
    }

    @Override
    public final al_2<bgm.bH_2> create(Object value, al_2<?> continuation) {
        return (al_2<bgm.bH_2>) (al_2) new AttachmentBroadcast(this.$id, this.$attach, (al_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bgz.i coroutineSingletons = bgz.i.COROUTINE_SUSPENDED;
        BG.K.pf(result);
        // taskIds must be an ArrayList or the cast fails. Adding or removing listeners during this
        // loop makes the iterator throw.
        Iterator it = ((ArrayList) MediaUploader.taskIds).iterator();
        while (it.hasNext()) {
            ((MediaUploader.UploadListener) it.next()).onSuccess(this.$id, this.$attach);
        }
        return bgm.bH_2.i;
    }
}
