package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Re-sends the orders whose server sync failed (kept in the order table by ReportFailureJob) through
 * syncPurchaseToServer; a successful sync takes each out again (ReportSuccessJob). Without a
 * database nothing is sent.
 */
class SyncJob(
    private val service: BillingService,
    private val tag: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val orders = service.database?.orderDao()?.getAll() ?: return
        for (order in orders) {
            service.syncPurchaseToServer(order, tag, null)
        }
    }
}
