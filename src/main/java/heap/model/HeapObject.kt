package heap.model

/** An object of the heap graph, with the record it was read from. */
sealed class HeapObject(val graph: HeapGraph, val id: Long, private val record: HeapRecord?) {

    fun readRecord(): HeapRecord? = record

    /** An instance of a class, with its fields. */
    class ClassInstance(
        graph: HeapGraph,
        id: Long,
        record: HeapRecord?,
        private val className: String,
        private val fields: List<HeapField>,
    ) : HeapObject(graph, id, record) {

        fun instanceClassName(): String = className

        fun readField(declaringClassName: String, fieldName: String): HeapField? =
            fields.firstOrNull { it.declaringClassName == declaringClassName && it.name == fieldName }
    }

    /** Any other object (class, array). */
    class Other(graph: HeapGraph, id: Long, record: HeapRecord?) : HeapObject(graph, id, record)
}
