/*
 * Holds the suspended state of BlockListManager.loadBlockList so that the same call can be
 * re-entered with this object when the awaited work finishes.
 */
package app.account4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final BlockListManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, marking the next loadBlockList call as a resumption rather
        // than a fresh call.
        label |= Integer.MIN_VALUE;
        BlockListManager instance = BlockListManager.INSTANCE;
        return this.repository.loadBlockList(this);
    }

    public FetchContinuation(BlockListManager repository, Continuation<? super FetchContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }
}
