/*
 * Exposes a Boolean flow built from a flow of Pairs. Each collect call wraps the downstream
 * collector in a new FourthFlagCollector and collects the upstream through it.
 */
package app.live.mic;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FourthFlagFlow implements Flow<Boolean> {
    public final Flow<Pair> upstream;
    public FourthFlagFlow(final Flow<Pair> flow) {
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector<? super Boolean> flowCollector, Continuation<? super Unit> continuation2) {
        final FourthFlagCollector collector = new FourthFlagCollector<Object>(flowCollector);
        final Object collect = this.upstream.collect(collector, continuation2);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; otherwise the result
        // becomes Unit.
        return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
    }
}
