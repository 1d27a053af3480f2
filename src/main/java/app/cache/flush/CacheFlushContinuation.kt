package app.cache.flush

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that flushes [cache]; every flushed key is handed to a [CacheFlushHandler].
 */
fun cacheFlushBlock(cache: CacheFlusher): suspend CoroutineScope.() -> Unit = {
    SuspendUtils.doCacheFlush(cache, CacheFlushHandler(cache))
}

/**
 * Flushes a single key of [cache]. A failure is caught and printed instead of being thrown.
 */
class CacheFlushHandler(private val cache: CacheFlusher) : (String) -> Unit {
    override fun invoke(key: String) {
        // A failure on one key is only printed, so it never propagates out of invoke to the
        // caller.
        runCatching {
            cache.flush(key)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
