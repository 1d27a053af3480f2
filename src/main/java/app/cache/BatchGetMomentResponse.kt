package app.cache

/** Told by SpanStore of every span it adds or removes. */
interface BatchGetMomentResponse {
    fun onSpanAdded(span: CacheSpan)

    fun onSpanRemoved(span: CacheSpan)
}
