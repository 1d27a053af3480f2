/*
 * Runs as a coroutine body that can first sync the block list through BlockListManager and then
 * launches a BlockListFetchCoroutine, passing force, on the manager's job scope when that scope
 * exists. invokeSuspend is a small state machine keyed by label. State 0 starts the work, and
 * state 1 resumes after syncBlockList has suspended. invoke builds a fresh copy through create, so
 * each run starts at label 0.
 */
package app.chat10;

import app.account4.BlockListFetchCoroutine;
import app.account4.BlockListManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// 黑名单
public final class BlockSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean force;
    /**
     * This is the resume point: 0 before any work and 1 once syncBlockList has been called. Any
     * other value reaches the default branch and throws.
     */
    public int label;
    public final boolean sync;

    public BlockSyncJob(boolean previous, boolean next, Continuation<? super BlockSyncJob> continuation) {
        super(2, (Continuation) continuation);
        sync = previous;
        force = next;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlockSyncJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // The scope argument is not used. Only the two flags and the continuation go into the
        // copy, whose label starts at 0.
        return (Continuation<Unit>) (Continuation) new BlockSyncJob(sync, force, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 0:
                ResultKt.throwOnFailure(result);
                // When sync is false nothing suspends, and control goes straight to the fetch
                // launch below.
                if (sync) {
                    final BlockListManager blockListManager = BlockListManager.INSTANCE;
                    // label is set before the call. If syncBlockList suspends, the resumed
                    // invokeSuspend enters case 1 and continues to the launch instead of syncing
                    // again.
                    label = 1;
                    if (blockListManager.syncBlockList(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            default:
                // Reached only for labels other than 0 and 1. The message keeps characters outside
                // 33..127 as they are and shifts the others with CharMath.addMod. A negative
                // result is wrapped by adding 94, then 33 is added back.
                char[] cArray = new char[47];
                int i = 0;
                for (String s = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg"; i < 47; i++) {
                    int c = s.charAt(i);
                    if (c <= 127 && 33 <= c) {
                        int shifted = unnamed.CharMath.addMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    cArray[i] = (char) c;
                }
                throw new IllegalStateException(new String(cArray));
        }
        CoroutineScope jobScope = BlockListManager.INSTANCE.getJobScope();
        // With no job scope the fetch is skipped, and the job still completes with Unit.
        if (jobScope != null) {
            kotlinx.coroutines.BuildersKt.launch(jobScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BlockListFetchCoroutine(force, null));
        }
        return Unit.INSTANCE;
    }
}
