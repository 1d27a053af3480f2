package heap.model

/** The record a heap object was read from; HeapStringReader reads the primitive char/byte arrays. */
abstract class HeapRecord {
    abstract class ValueKind : HeapRecord() {
        abstract class ArrayKind : ValueKind() {
            abstract class Primitive : ArrayKind() {
                class CharArray(val array: kotlin.CharArray) : Primitive()

                class ByteArray(val array: kotlin.ByteArray) : Primitive()
            }
        }
    }
}
