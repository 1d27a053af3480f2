package app.chat3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [source]'s values, each passed through [transform] before it reaches the collector
 * (LiveBottomBarViewHolder reads the mapped values as chat action states).
 */
class MappingFlow(
    private val source: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(transform(value)) }
    }
}
