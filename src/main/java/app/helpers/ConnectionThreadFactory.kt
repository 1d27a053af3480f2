package app.helpers

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Thread factory of a connection session's scheduler: numbers each thread it makes from [counter]. */
class ConnectionThreadFactory(private val counter: AtomicInteger) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, "ConnectionHandler-" + counter.incrementAndGet())
}
