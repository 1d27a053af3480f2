/*
 * Wraps a state flow so that collecting it yields one boolean per ScreenState, produced by
 * ShowLockCollector.
 */
package app.chat3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

// Emits true for each upstream option of type ShowLock.
public final class ShowLockFlow implements Flow<Boolean> {
    public final Flow upstream;

    public ShowLockFlow(StateFlow source) {
        this.upstream = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ShowLockCollector wrapper = new ShowLockCollector<>(collector);
        Object result = this.upstream.collect(wrapper, continuation);
        // Passes the suspension marker through unchanged so the caller can suspend; any finished
        // collect reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
