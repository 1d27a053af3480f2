/*
 * A flow of contact-tag lists that collects the upstream flow through a UserTagsCollector wrapped
 * around the caller's collector.
 */
package app.chat10;

import com.meldedor.videocall.lib_commons.model.ImContactsTag;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserTagsFlow implements Flow<List<? extends ImContactsTag>> {

    public final Flow upstream;

    public UserTagsFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect((FlowCollector) (new UserTagsCollector(collector)), continuation);
        // COROUTINE_SUSPENDED passes through unchanged. Any other upstream result is replaced by
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
