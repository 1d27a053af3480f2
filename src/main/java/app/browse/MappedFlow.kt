package app.browse

import app.live.model.PrivilegeLevel
import app.live.model.PrivilegeList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The room's big-emoji response reduced to its list of privilege levels (LiveTabsFragment's tabs). */
class MappedFlow(private val flow: Flow<PrivilegeList>) : Flow<List<PrivilegeLevel>?> {
    override suspend fun collect(collector: FlowCollector<List<PrivilegeLevel>?>) {
        flow.collect { collector.emit(it.list) }
    }
}
