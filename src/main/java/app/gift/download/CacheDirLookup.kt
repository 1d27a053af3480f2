/*
 * Computes the cache directory path that CacheDirs wraps lazily as its root. It uses the internal
 * cache when external storage is not mounted or is shared, and otherwise the external cache.
 * Fallbacks apply when that directory is null.
 */
package app.gift.download

import android.os.Build
import android.os.Environment
import app.core2.App

object CacheDirLookup : () -> String {
    override fun invoke(): String {
        val default = CacheDirs.cacheDirLazy
        val externalState = Environment.getExternalStorageState()
        val unmounted = externalState != "mounted" ||
                Environment.getExternalStorageState() == "shared"
        var cacheDir = if (unmounted) App.instance.cacheDir else App.instance.externalCacheDir
        if (cacheDir == null) {
            // Below API 29 a null directory falls back to the root of external storage, and from
            // API 29 the external cache is tried again.
            cacheDir = if (Build.VERSION.SDK_INT < 29) {
                Environment.getExternalStorageDirectory()
            } else {
                App.instance.externalCacheDir
            }
        }
        // If every choice is still null, the internal cache directory is the final answer, so a
        // path is always returned.
        return ((cacheDir ?: App.instance.cacheDir).path)
    }
}
