package app.fetch2

import app.net2.Priority
import app.net2.Request2
import app.net2.Response2

/**
 * One queued request of TaskScheduler: ConfigFetcher takes it from the queue by priority, runs the
 * request through the interceptor chain and hands the response to callback.
 */
class FetchState(
    val timestamp: Long,
    val priority: Priority,
    val request: Request2,
    val callback: (Response2) -> Unit,
)
