package app.cache.config

import app.call.session.CallSession
import app.crypto.MediaHelper
import app.event.Event
import app.formats.CarrierNames
import app.live.cache.CacheFeeder
import app.live.cache.NoOpSink
import utils.CommonUtils
import app.video.VideoRenderer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Holds the shared coroutine scope, the lazily created components and the default options.
 */
object CacheConfig {

    /**
     * At most one task runs on this dispatcher at a time, so work in the scope is serialized even
     * though it uses the IO pool.
     */
    val ioDispatcher = Dispatchers.IO.limitedParallelism(1)

    // Exceptions thrown in this scope are swallowed by an empty handler
    val scope = CoroutineScope(ioDispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    // ========== Lazy Dependencies ==========

    /**
     * Lazily created client shared by the components below.
     */
    private val clientLazy = lazy(ClientFactory)

    /**
     * Used as the initializer for clientLazy. The default lazy is synchronized, so one CallSession
     * is shared by every component below.
     */
    object ClientFactory : () -> CallSession {
        override fun invoke(): CallSession = CallSession(
            dispatcher = ioDispatcher,
            scope = scope,
            timeout = 1.toDuration(DurationUnit.SECONDS)
        )
    }

    // ========== Plugin Components ==========

    private val diskStoreLazy = lazy(DiskCacheFactory)

    /**
     * Reads defaultOptions only when first invoked. It must not run before CacheConfig finishes
     * initializing, because defaultOptions is declared after these lazies.
     */
    object DiskCacheFactory : () -> Any {
        override fun invoke(): Any =
            if (defaultOptions.diskEnabled)
                // Only the enabled branch creates the shared client. With the default options
                // every flag is false, so none of these factories create it.
                CommonUtils(
                    maxSize = defaultOptions.diskMaxSize,
                    maxEntries = defaultOptions.diskMaxCount,
                    client = clientLazy.value
                )
            else
                MediaHelper()
    }

    /**
     * The result is typed Any, so callers must cast to whichever implementation the flag selected.
     */
    private val inMemoryLazy = lazy(MemoryCacheFactory)

    object MemoryCacheFactory : () -> Any {
        override fun invoke(): Any =
            if (defaultOptions.memoryEnabled)
                VideoRenderer(
                    maxSize = defaultOptions.memorySize,
                    client = clientLazy.value
                )
            else
                CarrierNames()
    }

    private val resourceSinkLazy = lazy(ResourceCacheFactory)

    object ResourceCacheFactory : () -> Any {
        override fun invoke(): Any =
            if (defaultOptions.resourceEnabled)
                CacheFeeder(
                    maxSize = defaultOptions.resourceMaxSize,
                    client = clientLazy.value
                )
            else
                NoOpSink()
    }

    // ========== Default Options ==========

    val defaultOptions = CacheOptions()

    // ========== Options Data Class ==========

    data class CacheOptions(
        val memoryEnabled: Boolean = false,
        val memorySize: Int = 100,
        val diskEnabled: Boolean = false,
        val diskMaxSize: Int = 100,
        val diskMaxCount: Int = 100,
        val resourceEnabled: Boolean = false,
        val resourceMaxSize: Int = 100,
        val keyEncoder: ((Any) -> String)? = null,
        val valueEncoder: ((Any) -> String)? = null,
        val keyHasher: ((Any) -> String)? = null,
        val errorFormatter: ((Event) -> String)? = null
    )
}
