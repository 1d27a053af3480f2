/*
 * Wraps a flow of Pairs as a flow of Booleans. Every collect call builds a new SecondFlagCollector
 * around the downstream collector and collects the upstream with it.
 */
package app.live.mic;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SecondFlagFlow implements Flow<Boolean> {
    public final Flow<Pair> flow;
    public SecondFlagFlow(final Flow<Pair> upstream) {
        this.flow = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super Boolean> flowCollector, Continuation<? super Unit> continuation2) {
        final SecondFlagCollector collector = new SecondFlagCollector<Object>(flowCollector);
        final Object collect = this.flow.collect(collector, continuation2);
        // A suspended upstream collect is reported as COROUTINE_SUSPENDED; a finished one is
        // reported as Unit.
        return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
    }
}
