package app.sorting

/** List sorting helper. */
object SortUtils {
    /** Sorts [list] in place by [comparator]; equal elements keep their order. */
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) {
        list.sortWith(comparator)
    }
}
