package app.collections

/** List helpers. */
object ListUtils {
    /** The element at [index] of [list], or null when it is not a list or the index is out of range. */
    @JvmStatic
    fun getOrNull(index: Int, list: Any?): Any? = (list as? List<*>)?.getOrNull(index)
}
