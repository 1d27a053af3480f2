package app.collections

/** Builds maps. */
object MapBuilder {
    /** A new mutable hash map holding [pairs]. */
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)
}
