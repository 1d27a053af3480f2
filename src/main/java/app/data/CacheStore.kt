package app.data

import java.util.concurrent.ConcurrentHashMap

/** In-memory caches of the payment option lists, kept while the process lives. */
object CacheStore {
    /** The last card list; callers lock it while they read or rebuild it. */
    @JvmField
    val cardCache: ArrayList<Any?> = ArrayList()

    private val allLists = ConcurrentHashMap<String, List<*>>()
    private val popularLists = ConcurrentHashMap<String, List<*>>()

    /** Keeps a copy of the full bank list of the user [name] (a null name is kept under ""). */
    @JvmStatic
    fun saveAllList(name: String?, list: List<*>) {
        allLists[name ?: ""] = ArrayList(list)
    }

    /** Keeps a copy of the popular bank list of the user [name]. */
    @JvmStatic
    fun savePopularList(name: String?, list: List<*>) {
        popularLists[name ?: ""] = ArrayList(list)
    }
}
