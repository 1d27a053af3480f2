/*
 * Flow of Long. On each collect it wraps the downstream collector in a MinTimeCollector that
 * shares the stored minTimeOperators, then collects the source with it, so each list the source
 * holds reaches downstream as one reduced Long.
 */
package app.chat10;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * 封装 source + 带参数的 transform
 */
public final class MinTimeFlow implements Flow<Long> {
    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        final MinTimeCollector minTimeCollector = new MinTimeCollector<>(collector, minTimeOperators);
        final Object result = source.collect(minTimeCollector, continuation);
        // The suspension marker is handed back unchanged; otherwise collection has ended and Unit
        // is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final MinTimeOperators minTimeOperators;
    public final Flow source;

    public MinTimeFlow(final MinTimeOperators minTimeOperators, final StateFlow source) {
        this.source = source;
        this.minTimeOperators = minTimeOperators;
    }
}
