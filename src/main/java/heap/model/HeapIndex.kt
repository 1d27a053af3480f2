package heap.model

/** A heap graph over the objects put into it, indexed by id. */
class HeapIndex : HeapGraph {
    private val objects = HashMap<Long, HeapObject>()

    fun put(heapObject: HeapObject) {
        objects[heapObject.id] = heapObject
    }

    override fun findObjectById(id: Long): HeapObject =
        objects[id] ?: throw IllegalArgumentException("Object id $id not found in heap dump.")

    override fun findObjectByIdOrNull(id: Long): HeapObject? = objects[id]
}
