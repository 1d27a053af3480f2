/*
 * Accepts a heap value type only when its code is 0x1C or 0x1D.
 */
package heap.model

object ValueTypeFilter : (HeapValueType) -> Boolean {
    override fun invoke(record: HeapValueType): Boolean =
        record.code in 0x1C..0x1D
}
