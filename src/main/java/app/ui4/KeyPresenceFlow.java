/*
 * Flow of Booleans derived from a state flow of maps: collecting it collects the upstream through
 * a Collector that emits whether each map contains the stored key.
 */
package app.ui4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class KeyPresenceFlow implements Flow<Boolean> {

    public final Flow upstream;

    public final String key;

    public KeyPresenceFlow(MutableStateFlow upstream, String key) {
        this.upstream = upstream;
        this.key = key;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object result = this.upstream.collect(new Collector(flowCollector, this.key), continuation);
        // The suspension marker is passed through unchanged so the caller suspends; any other
        // completion is reported as Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
