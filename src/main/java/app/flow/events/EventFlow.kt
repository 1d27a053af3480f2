/*
 * Presents a MutableSharedFlow as a read-only SharedFlow. Collection and the replay cache both
 * delegate to mutableFlow, which subclasses emit into. The buffer holds the replay count plus one
 * extra slot, so one emission beyond replay can be buffered without suspending the emitter.
 */
package app.flow.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class EventFlow<Event>(replay: Int) : SharedFlow<Event> {

    @JvmField
    val mutableFlow: MutableSharedFlow<Event> =
        MutableSharedFlow(replay = replay, extraBufferCapacity = 1)

    companion object {
        val defaultScope: CoroutineScope = kotlinx.coroutines.MainScope()

        /** The collect step that the Java continuations (SourceCollectorContinuation) resume into. */
        @JvmStatic
        suspend fun <Event> collectImpl(source: EventFlow<Event>, collector: FlowCollector<Event>?): Nothing =
            source.mutableFlow.collect(collector!!)
    }

    override suspend fun collect(collector: FlowCollector<Event>): Nothing {
        mutableFlow.collect(collector)
    }

    override val replayCache: List<Event>
        get() = mutableFlow.replayCache
}
