/*
 * Routes each incoming cache span to the SpanStore for its key, creating that store on the key's
 * first span and registering it in a shared map under a lock. A new store gets its size limit,
 * directory and database from CacheManager, which must have been configured first or the `!!`
 * lookups throw. The span is then handed to the store, which does its own locking.
 */
package app.cache

import com.meldedor.lib.downloader.db.DownloadDatabase
import downloadcache.CacheManager
import app.internal.c4

object SpanDispatcher : Function1<CacheSpan, Unit> {
    /** One SpanStore per cache key, made on the key's first span. */
    val spanStores = HashMap<String, SpanStore>()

    /** Listener every new store gets besides its own evictor; nothing shows a cache-wide reaction. */
    val defaultListener: SpanListener = object : SpanListener {
        override fun onSpanAdded(span: CacheSpan) {
        }

        override fun onSpanRemoved(span: CacheSpan) {
        }
    }

    private val cacheConfig: CacheConfig
        get() = CacheManager.config!!

    private val downloadDatabase: DownloadDatabase
        get() = CacheManager.database!!

    override fun invoke(cacheSpan: CacheSpan) {
        var spanStore: SpanStore?
        synchronized(spanStores) {
            spanStore = spanStores[cacheSpan.key]
            if (null == spanStore)
                spanStore = SpanStore(
                    cacheSpan.key, cacheConfig.cacheDir,
                    cacheConfig.taskMaxCacheSize,
                    downloadDatabase
                ).apply {
                    addListener(defaultListener)
                    spanStores[cacheSpan.key] = this
                }
        }

        c4.logDownloadSdk("CacheManager->initialize cacheSpan key=${cacheSpan.key}  type=${cacheSpan.type}")

        // This call runs outside the map lock; SpanStore.addSpan is synchronized on the store
        // itself.
        spanStore!!.addSpan(cacheSpan)
    }
}
