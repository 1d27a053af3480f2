package app.tracking

import app.analytics.AnalyticsEvent
import app.crypto.decode
import app.im.SendWay

/** Tracking values kept for later events (e.g. how a video call or a chat was entered). */
object TrackStore {
    private val values = HashMap<String, String>()

    @JvmStatic
    fun put(key: String, value: String) {
        values[key] = value
    }

    @JvmStatic
    fun get(key: String): String? = values[key]

    /**
     * The event of one chat message send; the caller adds its status and sends it, and sends it again
     * with the result. Its event name is shown nowhere, so it has none and sends nothing; the uid,
     * session id and message uuid go under the keys CallMessageSender sends them with.
     */
    @JvmStatic
    fun buildSendEvent(uid: String, sessionId: String?, msgType: String, way: SendWay, uuid: String?, time: Long): AnalyticsEvent {
        val event = AnalyticsEvent(null)
        event.put(decode("wkf"), uid)
        event.put(decode("ouiUguukqpKf"), sessionId)
        event.put(decode("ouiWwkf"), uuid)
        return event
    }
}
