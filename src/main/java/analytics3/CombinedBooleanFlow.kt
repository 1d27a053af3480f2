/*
 * Combines several boolean flows into one that emits whether any source's latest value is true;
 * the suppression grants access to the library's internal combine helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedBooleanFlow(
    @JvmField val flows: Array<Flow<Boolean>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.combineInternal(
            flows,
            { arrayOfNulls(flows.size) },
            { emit(it.any { v -> v }) }
        )
    }
}
