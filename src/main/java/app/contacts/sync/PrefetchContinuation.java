/*
 * Holds the locals of RecentContactViewModel.prefetchMessages across suspensions: the loop index,
 * end bound, batch size, saved list and view model, plus the state label.
 */
package app.contacts.sync;

import java.util.List;

public final class PrefetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int batchSize;
    public int index;
    public Object result;
    public int label;
    public RecentContactViewModel savedViewModel;
    public List savedList;
    public int end;
    public final RecentContactViewModel owner;

    public PrefetchContinuation(RecentContactViewModel owner, kotlin.coroutines.Continuation<? super PrefetchContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume so prefetchMessages reuses this object; the 0 argument is
        // ignored then, since state comes from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return RecentContactViewModel.prefetchMessages(this.owner, 0, this);
    }
}
