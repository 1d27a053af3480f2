package app.persistent

import java.util.concurrent.ConcurrentHashMap

/** Callbacks waiting for a persistent-connection response, by task id. */
object PersistentCallbackRegistry {
    @JvmField
    val callbacks: MutableMap<Long, PersistentCallback> = ConcurrentHashMap()
}
