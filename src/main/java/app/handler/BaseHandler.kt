package app.handler

import texture.EventData

/**
 * Receives the effect editor's item events ([handleEvent]) and hands each key/value pair on
 * through [dispatch]; the latest value of each key is kept in [values].
 */
abstract class BaseHandler {

    val values = HashMap<String, Any?>()

    abstract fun handleEvent(eventData: EventData)

    /** Keeps [value] under [key]; [extra] is what the sender attaches to it (EventForwarder sends none). */
    fun dispatch(key: String?, value: Any?, extra: Any?) {
        if (key != null) values[key] = value
    }
}
