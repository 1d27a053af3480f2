/*
 * A coroutine that waits 20 ms and then appends a batch of recommended videos to an adapter's list
 * and refreshes it. The label field drives resumption: 0 starts the delay, 1 resumes after it, and
 * any other value throws.
 */
package app.recommend;

import app.chat.list.RecoVideoAdapter;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import java.util.Collection;
import java.util.List;

import unnamed.ModuloMath;

public final class RecoListAppendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RecoVideoAdapter adapter;
    /**
     * Batch to append; entries are added as they are, so duplicates of items already in the
     * adapter are kept.
     */
    public final List<RecoVideoEntity> videos;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecoListAppendTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // Set before the delay so the resumed call takes case 1 instead of delaying again.
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(20L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default: {
                // Shift each printable ASCII character back within the 94-character range
                char[] message = new char[47];
                for (int index = 0; index < 47; index++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ModuloMath.sumModulo(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    message[index] = (char) charAt;
                }
                throw new IllegalStateException(new String(message));
            }
        }

        // Appends after the current items, keeping their order; a null videos list would make
        // addAll throw NullPointerException.
        this.adapter.videos.addAll((Collection) videos);
        // Refreshes every row rather than only the inserted range.
        this.adapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }

    public RecoListAppendTask(RecoVideoAdapter adapter, List<RecoVideoEntity> videos, Continuation<? super RecoListAppendTask> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.videos = videos;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new task carrying the same adapter and video list.
        return (Continuation<kotlin.Unit>) (Continuation) new RecoListAppendTask(this.adapter, this.videos, (Continuation) continuation);
    }

}
