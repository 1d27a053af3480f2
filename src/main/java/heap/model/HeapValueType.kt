package heap.model

/**
 * A heap dump record kind, known by its tag code. ValueTypeFilter keeps the heap dump segment
 * codes 0x1C and 0x1D.
 */
class HeapValueType(val code: Int)
