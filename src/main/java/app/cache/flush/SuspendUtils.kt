package app.cache.flush

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SuspendUtils {
    /** Hands every key of [cache] to [onKey] on the IO dispatcher (a copy of the keys, so flushing may change the cache). */
    suspend fun doCacheFlush(cache: CacheFlusher, onKey: (String) -> Unit) = withContext(Dispatchers.IO) {
        cache.keys().toList().forEach(onKey)
    }
}
