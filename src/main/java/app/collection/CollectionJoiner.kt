package app.collection

/** Small list helpers, each the Kotlin collection function of the same name. */
object CollectionJoiner {
    @JvmStatic
    fun <T> reversed(iterable: Iterable<T>): List<T> = iterable.reversed()

    @JvmStatic
    fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic
    fun <T> firstOrNull(iterable: Iterable<T>): T? = iterable.firstOrNull()
}
