/*
 * Fans one decoded push message out to a list of hubs. Each hub maps the message to a domain model
 * and drops sequence ids it has already seen. It then maps the model to an item, wraps the item in
 * a non-consumed Envelope and delivers it. Delivery is either by posting to the hub's LiveData or
 * by launching ForwardEventCoroutine on the shared coroutine scope. The two public lists hold the
 * hubs for the two message families NotifyHandler decodes, and a hub is reached only if it sits in
 * the list passed to dispatch.
 */
package app.push4

import android.util.Log
import com.squareup.wire.Message
import app.coroutine3.CoroutineScopes
import app.crypto.StringTable
import app.flow3.ForwardEventCoroutine
import app.flow3.Envelope
import app.flow3.NotifyHub
import kotlinx.coroutines.launch

object NotifyDispatcher {

    @JvmField
    val legacyHandlers = ArrayList<NotifyHub<*, *, *>>()
    @JvmField
    val revenueHandlers = ArrayList<NotifyHub<*, *, *>>()

    fun <T : Message<*, *>> dispatch(
        protoMsg: T,
        seqId: Long,
        roomId: Long?,
        callId: String?,
        handlers: ArrayList<NotifyHub<*, *, *>>
    ) {
        val tag = "VjktfUkipcnFkurcvejgt"
        Log.i(StringTable.decodeText(tag), StringTable.decodeText("fkurcvej< ") + protoMsg)
        handlers.forEach { hub ->
            @Suppress("UNCHECKED_CAST")
            val handler = hub as NotifyHub<Any?, Any?, Any?>
            // A null domain model means this hub does not take the message, so it is skipped
            // before its seen-id cache is touched.
            val domainModel = handler.moduleMapper.invoke(protoMsg) ?: return@forEach
            // Each sequence id is delivered at most once per handler
            synchronized(handler) {
                // The check and the put share the hub's lock, so two concurrent dispatches with
                // the same seqId cannot both get past this point.
                if (handler.cache.value.get(seqId) == true) return@forEach
                handler.cache.value.put(seqId, true)
            }
            // Mapping and delivery run outside the lock, so a slow mapper does not block other
            // dispatches to the same hub.
            val item = handler.inMapper.invoke(domainModel)
            val envelope = Envelope<Any?>(item, false)
            val tag = StringTable.decodeText("UkipcnGxgpvHnqy")
            Log.i(tag, StringTable.decodeText("gokvRcemcig kuRtgOctujocnnqy?") + handler.legacyDevice)
            // Legacy hubs get the envelope through LiveData; for others, a coroutine forwards it.
            if (handler.legacyDevice) {
                handler.liveData?.postValue(envelope)
            } else {
                CoroutineScopes.scope.launch(block = ForwardEventCoroutine(handler, envelope, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
            }
        }
    }
}
