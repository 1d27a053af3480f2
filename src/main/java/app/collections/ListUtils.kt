package app.collections

/** List helpers. */
object ListUtils {
    /** The element at [index], or null when the index is out of range. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}
