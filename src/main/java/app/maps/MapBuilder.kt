package app.maps

/** Builds maps. */
object MapBuilder {
    /** A new mutable hash map holding [pairs]. */
    @JvmStatic
    fun <K, V> of(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)
}
