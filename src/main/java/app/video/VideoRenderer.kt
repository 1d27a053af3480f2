package app.video

import app.cache.config.EventSink
import app.call.session.CallSession
import app.event.Event
import app.live.cache.BoundedItemCache

/** The in-memory event cache of CacheConfig: keeps the last [maxSize] recorded events. */
class VideoRenderer(maxSize: Int, client: CallSession) : EventSink {
    val cache = BoundedItemCache<Event>(maxSize, client)

    override fun record(event: Event) = cache.add(event)

    fun events(): List<Event> = cache.snapshot()
}
