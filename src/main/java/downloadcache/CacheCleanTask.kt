package downloadcache

import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** Deletes the oldest cached files until the cache fits its maximum size. */
class CacheCleanTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = CacheManager.config ?: return
        val files = config.cacheDir.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf(File::length)
        for (file in files) {
            if (total <= config.maxCacheSize) break
            val length = file.length()
            if (file.delete()) total -= length
        }
    }
}
