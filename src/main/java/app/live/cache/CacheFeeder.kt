package app.live.cache

import app.cache.config.EventSink
import app.call.session.CallSession
import app.event.Event

/** The resource cache: keeps the last [maxSize] recorded events. */
class CacheFeeder(maxSize: Int, client: CallSession) : EventSink {
    val cache = BoundedItemCache<Event>(maxSize, client)

    override fun record(event: Event) = cache.add(event)

    fun events(): List<Event> = cache.snapshot()
}
