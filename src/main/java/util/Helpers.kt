package util

/** Small collection helpers for the dispatch handlers. */
object Helpers {

    /** A new ArrayList holding [items] in order (Kotlin's arrayListOf, for an array already built). */
    @JvmStatic
    fun <T> arrayListOf(items: Array<out T>): ArrayList<T> = ArrayList(items.asList())
}
