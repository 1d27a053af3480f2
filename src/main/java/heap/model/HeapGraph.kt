package heap.model

/** The objects of a heap dump, by id. */
interface HeapGraph {
    /** Throws when no object has [id]. */
    fun findObjectById(id: Long): HeapObject

    fun findObjectByIdOrNull(id: Long): HeapObject?
}
