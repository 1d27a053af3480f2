package app.cache

import kotlin.jvm.internal.c4

object SpanDispatcher : Function1<CacheSpan, Unit> {
    override fun invoke(cacheSpan: CacheSpan) {
        // Looking up and creating under one lock gives each key a single SpanStore. addSpan then
        // runs outside this lock.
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

        spanStore!!.addSpan(cacheSpan)
    }
}
