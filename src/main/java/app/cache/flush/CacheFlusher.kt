package app.cache.flush

/**
 * A cache whose entries are written out one key at a time ([cacheFlushBlock] walks [keys]).
 */
interface CacheFlusher {
    /** The keys that have entries waiting to be flushed. */
    fun keys(): Collection<String>

    /** Writes out the entry of [key]. */
    fun flush(key: String)
}
