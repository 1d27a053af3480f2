package app.fetch2

import app.domain.InterceptorChain
import app.net2.SuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.PriorityBlockingQueue

/**
 * TaskScheduler's dispatcher: thread takes each FetchState from the queue (highest priority first)
 * and starts fetchConfig for it, so requests run side by side. tasks is the interceptor chain that
 * TaskScheduler.onBatch hands over before starting the thread.
 */
class ConfigFetcher(private val queue: PriorityBlockingQueue<FetchState>) {
    val tasks = ArrayList<Any?>()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val thread: Thread = Thread({
        while (true) {
            val task = queue.take()
            scope.launch { fetchConfig(this@ConfigFetcher, task) }
        }
    }, "ConfigFetcher")

    companion object {
        /** Runs one request through the chain from its first interceptor and delivers the response. */
        @JvmStatic
        suspend fun fetchConfig(fetcher: ConfigFetcher, task: FetchState): Any? {
            @Suppress("UNCHECKED_CAST")
            val chain = InterceptorChain(task.timestamp, fetcher.tasks as List<SuspendAction>, 0, task.request)
            task.callback(chain.invoke(task.request))
            return kotlin.Unit
        }
    }
}
