package app.flow3

import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One kind of push notification. moduleMapper picks this hub's part out of a decoded push message
 * (null when the message has none) and inMapper turns that part into the value handed on.
 * NotifyDispatcher delivers each sequence id at most once per hub (cache): to liveData when
 * legacyDevice is set, otherwise into moduleFlow, which the handlers given to notifyModule collect.
 */
open class NotifyHub<MSG, IN, OUT>(
    @JvmField val type: Int,
    @JvmField val inMapper: (IN) -> OUT,
    @JvmField val moduleMapper: (MSG) -> IN?,
) {
    /** Sequence ids already delivered by this hub. */
    @JvmField
    val cache: Lazy<LruCache<Long, Boolean>> = lazy { LruCache<Long, Boolean>(100) }

    @JvmField
    var legacyDevice: Boolean = false

    @JvmField
    var liveData: MutableLiveData<Any?>? = null

    @JvmField
    val moduleFlow: Lazy<MutableSharedFlow<Envelope<OUT>>?> = lazy { MutableSharedFlow<Envelope<OUT>>(extraBufferCapacity = 64) }

    /** Hands every value that reaches moduleFlow, with its replayed flag, to handler while scope lives. */
    fun notifyModule(handler: (OUT, Boolean) -> Unit, scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CollectCoroutine(this as NotifyHub<Any?, Any?, Any?>, handler as (Any?, Boolean) -> Unit, null) as suspend CoroutineScope.() -> Unit)
    }
}
