package app.collection

/** Collection helpers. */
object CollectionUtils {
    /** The size of a collection; 10 for other iterables, as a starting capacity. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
