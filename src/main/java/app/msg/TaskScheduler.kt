/*
 * Implements BatchSync by wrapping each send in a FetchState task on a shared priority queue and
 * suspending the caller until the task's callback delivers a Response2. The same queue is given to
 * the ConfigFetcher dispatcher, whose thread onBatch starts after swapping in a new task list.
 * getTimestamp hands out strictly increasing millisecond stamps under a lock shared through
 * MergedHelpers.
 */
package app.msg

import app.fetch2.ConfigFetcher
import app.fetch2.FetchState
import app.link.LinkManager
import app.link.LinkMessage
import app.net2.CacheMode
import app.net2.ContentType
import app.net2.Priority
import app.net2.PublicParams
import app.net2.Request2
import app.net2.RequestControl
import app.net2.Response2
import app.push3.PushHandler
import app.sync.BatchSync
import java.util.concurrent.PriorityBlockingQueue
import app.internal.MergedHelpers
import kotlinx.coroutines.suspendCancellableCoroutine

class TaskScheduler : BatchSync {

    override suspend fun sendBatch(
        timestamp: Long,
        exp: Long,
        host: String,
        path: String,
        cachePolicy: CacheMode,
        ent_key: String,
        getParams: PublicParams,
        requestParams: RequestControl,
        body: ByteArray,
        contentType: ContentType,
        priority: Priority
    ): Response2 = suspendCancellableCoroutine {
        val request =
            Request2(
                persistentConnectionUrl = host,
                inconstantConnectionUrl = path,
                session = cachePolicy,
                token = ent_key,
                publicParams = getParams,
                requestControl = requestParams,
                body = body,
                contentType = contentType,
                timeoutMs = exp
            )

        // The callback resumes only while the coroutine is still active, so a response arriving
        // after cancellation is dropped rather than resuming a finished continuation.
        val task = FetchState(timestamp, priority, request) { response ->
            if (it.isActive) it.resume(response, onCancellation = CancelLogger)
        }

        queue.put(task)

        // Pulls a cancelled caller's task out of the queue so it is not dispatched; nothing
        // happens if it was already taken.
        it.invokeOnCancellation {
            queue.remove(task)
        }
    }

    // 单调递增的时间戳：同一毫秒内多次调用时依次加 1
    override fun getTimestamp(): Long {
        var currentTimeMillis: Long
        synchronized(MergedHelpers.TIMESTAMP_LOCK) {
            currentTimeMillis = System.currentTimeMillis()
            val last = MergedHelpers.lastTimestamp
            if (currentTimeMillis > last) {
                MergedHelpers.lastTimestamp = currentTimeMillis
            } else {
                // Covers both a repeated millisecond and a clock that moved backwards: with last =
                // 1000 and now = 1000 or 990, the result is 1001.
                currentTimeMillis = last + 1
                MergedHelpers.lastTimestamp = currentTimeMillis
            }
        }
        return currentTimeMillis
    }

    override fun flush() {
        LinkManager.pushListener = PushHandler
    }


    override fun onBatch(list: ArrayList<Any?>) {
        (LinkManager.messageHandler.value).handleMessage(LinkMessage())
        // The list is replaced before the thread starts, so the thread begins with the new tasks.
        dispatcher.tasks.apply {
            clear()
            addAll(list)
        }
        dispatcher.thread.start()
    }

    /**
     * Orders by priority alone, smaller values first; equal priorities have no defined order, and
     * the timestamp is not used to break ties.
     */
    object TaskComparator : (FetchState, FetchState) -> Int {
        override fun invoke(o1: FetchState, o2: FetchState): Int {
            val priorityCompare = o1.priority.compareTo(o2.priority)
            return priorityCompare
        }
    }

    private val queue = PriorityBlockingQueue<FetchState>(
        5, TaskComparator
    )
    private val dispatcher = ConfigFetcher(queue)
}
