/*
 * Holds the spans of one cache key in a TreeSet kept free of nested spans: adding a span first
 * removes every stored neighbour it contains, then adds it and notifies listeners. Removing a span
 * drops it from the set, deletes its file if it is a cache-type span, and notifies listeners. A
 * LruSpanEvictor built with the store's size limit is registered as the first listener, so it sees
 * every addition and removal.
 */
package app.cache

import app.cache.CacheSpan.Companion.TYPE_CACHE
import app.cache.CacheSpan.Companion.TYPE_UNKNOWN
import app.helpers.AppHelper
import app.joint.ServiceLocator
import com.meldedor.lib.downloader.db.DownloadDatabase
import java.io.File
import java.util.TreeSet

class SpanStore(val key: String, val dir: File, maxSize: Long, val database: DownloadDatabase) {

    /**
     * Created on first use; the same list object also serves as the lock for notifications and
     * additions.
     */
    private val listeners = lazy {
        ArrayList<SpanListener>(4)
    }
    private val evictor = LruSpanEvictor(this, maxSize)
    private val spans = TreeSet<CacheSpan>()

    init {
        addListener(evictor)
    }

    /**
     * Checks the nearest span at or below the query, then the nearest at or above it, returning
     * whichever contains the query, or null if neither does.
     */
    fun findSpan(cacheSpan: CacheSpan): CacheSpan? {
        var lookupSpan: CacheSpan? = spans.floor(cacheSpan)
        if (lookupSpan != null && lookupSpan.contains(cacheSpan)) return lookupSpan

        lookupSpan = spans.ceiling(cacheSpan)
        if (lookupSpan != null && lookupSpan.contains(cacheSpan)) return lookupSpan

        return null
    }


    private fun getListeners(): ArrayList<SpanListener> {
        return listeners.value
    }

    private fun notifyAdded(span: CacheSpan) {
        synchronized(getListeners()) {
            for (listener in getListeners()) {
                listener.onSpanAdded(span)
            }
        }
    }

    fun addListener(listener: SpanListener) {
        if (getListeners().contains(listener)) return
        synchronized(getListeners()) {
            getListeners().add(listener)
        }
    }

    @Synchronized
    fun addSpan(span: CacheSpan) {
        if (TYPE_UNKNOWN == span.type) {
            throw IllegalArgumentException("illegal span type")
        }

        if (span.file == null) throw IllegalArgumentException("span file can't be null")
        if (span.length <= 0) throw IllegalArgumentException("spanLength need be set")
        // A span equal by the set's ordering is already stored, so nothing changes and no listener
        // hears of it.
        if (spans.contains(span)) return

        val refSpan = span
        // Floor is looked up again after each removal because the set has changed; the loop stops
        // at the first neighbour the new span does not contain.
        var floor = spans.floor(span)
        while (floor != null && refSpan.contains(floor)) {
            removeSpan(floor)
            floor = spans.floor(refSpan)
        }

        var ceil = spans.ceiling(refSpan)
        while (ceil != null && refSpan.contains(ceil)) {
            removeSpan(ceil)
            ceil = spans.ceiling(refSpan)
        }
        // Contained spans are gone before this add, so listeners see their removals before this
        // addition.
        spans.add(span)
        notifyAdded(span)
    }

    private fun notifyRemoved(span: CacheSpan) {
        synchronized(getListeners()) {
            for (listener in getListeners()) {
                listener.onSpanRemoved(span)
            }
        }
    }

    @Synchronized
    fun removeSpan(span: CacheSpan) {
        spans.remove(span)
        // Only cache-type spans have their file deleted here; other types keep theirs on disk.
        if (span.type == TYPE_CACHE) {
            span.file?.let {
                AppHelper.deleteFileIfExists(ServiceLocator.getContext(), it)
            }
        }

        notifyRemoved(span)
    }
}
