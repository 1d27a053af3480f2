package app.cache

import java.util.TreeSet

/**
 * The evictor of one SpanStore: keeps the stored spans' total length at or under maxSize by
 * removing the least recently modified spans after each addition.
 */
class LruSpanEvictor(private val store: SpanStore, private val maxSize: Long) : SpanListener {

    /** Oldest first; ties are ordered as CacheSpan orders them. */
    private val spans = TreeSet<CacheSpan>(compareBy<CacheSpan> { it.lastModified }.thenBy { it })
    private var currentSize = 0L

    override fun onSpanAdded(span: CacheSpan) {
        if (spans.add(span)) {
            currentSize += span.length
        }
        while (currentSize > maxSize && spans.isNotEmpty()) {
            store.removeSpan(spans.first())
        }
    }

    override fun onSpanRemoved(span: CacheSpan) {
        if (spans.remove(span)) {
            currentSize -= span.length
        }
    }
}
