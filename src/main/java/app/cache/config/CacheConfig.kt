package app.cache.config

import app.call.session.CallSession
import app.event.Event
import app.live.cache.CacheFeeder
import app.live.cache.DiskSink
import app.live.cache.NoOpSink
import app.video.VideoRenderer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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
        // The Java constructor takes (dispatcher, scope, timeout in ms): a one-second tick.
        override fun invoke(): CallSession = CallSession(ioDispatcher, scope, 1000L)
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
                DiskSink(
                    maxSize = defaultOptions.diskMaxSize,
                    maxEntries = defaultOptions.diskMaxCount,
                    client = clientLazy.value
                )
            else
                NoOpSink()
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
                NoOpSink()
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

    /** The options in force; events are recorded only while one of the caches is on. */
    val settings: CacheOptions
        get() = defaultOptions

    /** Hands each recorded event to the three caches (a disabled one is a no-op sink). */
    val eventSink: EventSink = object : EventSink {
        override fun record(event: Event) {
            for (cache in listOf(diskStoreLazy.value, inMemoryLazy.value, resourceSinkLazy.value)) {
                (cache as? EventSink)?.record(event)
            }
        }
    }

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
    ) {
        /** On when any of the caches is on. */
        val enabled: Boolean
            get() = memoryEnabled || diskEnabled || resourceEnabled
    }
}
