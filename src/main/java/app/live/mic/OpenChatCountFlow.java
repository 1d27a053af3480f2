/*
 * Produces a Boolean flow from a DeviceRoomConfig flow. It collects the upstream through an
 * OpenChatCountCollector that compares each config with the stored LiveFeatures. A new collector
 * is created for each collect call, and every such collector shares this flow's LiveFeatures
 * instance.
 */
package app.live.mic;

import app.live.feature.LiveFeatures;
import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OpenChatCountFlow implements Flow<Boolean> {
    public final Flow<DeviceRoomConfig> upstream;
    /**
     * Handed unchanged to every collector this flow creates.
     */
    public final LiveFeatures limit;
    public OpenChatCountFlow(final Flow<DeviceRoomConfig> callScreen, final LiveFeatures liveFeatures) {
        this.upstream = callScreen;
        this.limit = liveFeatures;
    }

    @Override
    public Object collect(FlowCollector<? super Boolean> flowCollector, Continuation<? super Unit> continuation2) {
        final OpenChatCountCollector collector = new OpenChatCountCollector<Object>(flowCollector, this.limit);
        final Object collect = this.upstream.collect(collector, continuation2);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends; otherwise collection has
        // finished and the result is Unit.
        return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
    }
}
