package sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The scope that config sync runs in after start-up. */
object ConfigSync {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())
}
