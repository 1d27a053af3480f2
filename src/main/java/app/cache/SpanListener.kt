package app.cache

/** Told by SpanStore of every span it adds or removes. */
interface SpanListener {
    fun onSpanAdded(span: CacheSpan)

    fun onSpanRemoved(span: CacheSpan)
}
