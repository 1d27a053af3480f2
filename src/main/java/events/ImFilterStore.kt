package events

/** The IM filter words of the last loaded user or anchor config; each load replaces the whole list. */
object ImFilterStore {
    @Volatile
    var filters: List<String> = emptyList()
        private set

    @JvmStatic
    fun setFilters(list: List<String>) {
        filters = list
    }
}
