package app.account4;

import continuations.Continuation2;
import coroutines.ContinuationImpl;

/**
 * Resume holder for loadBlockList. It keeps the last result and the label between calls.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final BlockListManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits of label, then re-enters loadBlockList with
        // this same object.
        label |= Integer.MIN_VALUE;
        BlockListManager instance = BlockListManager.INSTANCE;
        return this.repository.loadBlockList(this);
    }

    public FetchContinuation(BlockListManager repository, Continuation2<? super FetchContinuation> continuation) {
        super((Continuation2) continuation);
        this.repository = repository;
    }
}
