package app.collections

/** Small list helpers, each the Kotlin collection function of the same name. */
object CollectionJoiner {
    /** The element at [index], or null when the index is out of range. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** The first [count] elements (all of them when there are fewer). */
    @JvmStatic
    fun <T> take(count: Int, iterable: Iterable<T>): List<T> = iterable.take(count)

    /** The last element; throws NoSuchElementException for an empty list. */
    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> firstOrNull(iterable: Iterable<T>): T? = iterable.firstOrNull()

    @JvmStatic
    fun <T> contains(iterable: Iterable<T>, element: T): Boolean = iterable.contains(element)

    /** The value that counts when a key has several: the last one, as for HTTP header fields. */
    @JvmStatic
    fun <T> pickElement(list: List<T>): T = list.last()

    /** Joins the elements with [separator]; a null prefix, postfix or transform means none. */
    @JvmStatic
    fun joinToString(
        iterable: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int
    ): String = iterable.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
